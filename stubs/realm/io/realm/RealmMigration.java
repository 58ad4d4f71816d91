// Stand-in for Realm Java's io.realm.RealmMigration (the real library needs its native core).
package io.realm;

/**
 * Brings a stored schema from oldVersion up to the newVersion of the configuration that opens it.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
