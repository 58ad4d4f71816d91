// Stand-in for Realm Java's io.realm.Sort (the real library needs its native core).
package io.realm;

/**
 * Order of a sorted RealmResults.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
