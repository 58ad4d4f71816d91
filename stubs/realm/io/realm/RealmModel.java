// Stand-in for Realm Java's io.realm.RealmModel (the real library needs its native core).
package io.realm;

/**
 * Marker of the classes a Realm can store.
 */
public interface RealmModel {
}
