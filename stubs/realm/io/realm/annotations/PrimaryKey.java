// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the real library needs its native core).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field whose value identifies a stored object: copyToRealmOrUpdate replaces the stored
 * object that has the same value. Read at run time by the in-memory Realm.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
