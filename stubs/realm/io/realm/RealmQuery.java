// Stand-in for Realm Java's io.realm.RealmQuery (the real library needs its native core).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on the fields of one class, all of which a stored object must meet.
 */
public class RealmQuery<E extends RealmModel> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /**
     * The matching objects, in the order they were stored.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<E>();
        for (RealmObject object : realm.store.table(clazz)) {
            if (matches(object)) {
                object.realm = realm;
                matches.add((E) object);
            }
        }
        return new RealmResults<E>(realm, clazz, matches);
    }

    /**
     * The first matching object, or null.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = RealmStore.read(fields.get(i), object);
            Object value = values.get(i);
            if (stored == null ? value != null : !stored.equals(value)) {
                return false;
            }
        }
        return true;
    }
}
