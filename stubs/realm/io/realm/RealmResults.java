// Stand-in for Realm Java's io.realm.RealmResults (the real library needs its native core).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The objects a query found, as they were when it ran: the list does not change when objects are
 * added or deleted later (a deleted object in it becomes invalid).
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(BaseRealm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /**
     * A new RealmResults sorted on fieldName (nulls first when ascending); equal values keep their
     * order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final Field field = RealmStore.field(clazz, fieldName);
        final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
        List<E> sorted = new ArrayList<E>(objects);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E first, E second) {
                Comparable<Object> a = (Comparable<Object>) RealmStore.read(field, first);
                Comparable<Object> b = (Comparable<Object>) RealmStore.read(field, second);
                int order = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
                return direction * order;
            }
        });
        return new RealmResults<E>(realm, clazz, sorted);
    }

    /**
     * Deletes every object of these results that is still valid. Must run inside a write
     * transaction. Returns whether anything was deleted.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkInTransaction();
        boolean deleted = false;
        for (E object : objects) {
            if (!((RealmObject) object).deleted) {
                realm.store.remove((RealmObject) object);
                deleted = true;
            }
        }
        return deleted;
    }
}
