// Stand-in for Realm Java's io.realm.DynamicRealm (the real library needs its native core).
package io.realm;

/**
 * The Realm handed to a RealmMigration: it reaches the store's schema by class name.
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }
}
