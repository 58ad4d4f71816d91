// Stand-in for Realm Java's io.realm.RealmFieldType (the real library needs its native core).
package io.realm;

/**
 * Types of the persisted properties named by the generated schema builders.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE
}
