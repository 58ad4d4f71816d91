// Stand-in for Realm Java's io.realm.RealmObject (the real library needs its native core).
package io.realm;

/**
 * Base class of the stored model classes. An object is managed once a Realm has copied it in
 * (or handed it out from a query); the Realm then keeps that very object, so a field set on it
 * inside a transaction is what later queries see. Unmanaged objects are plain Java objects.
 */
public abstract class RealmObject implements RealmModel {

    /** The Realm that last handed this object out; null while the object is unmanaged. Transient, as
     * the real class has no state that Gson or Serializable could see. */
    transient BaseRealm realm;

    /** Set when the object is deleted, or when the transaction that created it is cancelled. */
    transient boolean deleted;

    /**
     * Deletes this managed object from its Realm. Must run inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        realm.checkIfValid();
        realm.checkInTransaction();
        realm.store.remove(this);
    }

    /**
     * False once the object is deleted or its Realm is closed. An unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !deleted && (realm == null || !realm.closed);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }
}
