// Part of the stand-in for Realm Java (io.realm): the in-memory storage behind Realm and DynamicRealm.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One Realm "file", kept for the life of the process: a table (list of managed objects) per model
 * class, the schema and its version. Fields are read and written by reflection: every non-static,
 * non-transient field of the class and its superclasses below RealmObject, except @Ignore ones.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<String, RealmStore>();

    final RealmSchema schema = new RealmSchema();
    private final ConcurrentHashMap<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<Class<?>, List<RealmObject>>();
    private final Map<Class<?>, Table> rawTables = new HashMap<Class<?>, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion;

    /** Tables and field values as they were when the current write transaction began. */
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * The store at the configuration's path. A new one takes the configuration's schema version; an
     * existing one at a lower version is first brought up to it by the configuration's migration.
     */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
        } else if (store.schemaVersion < configuration.getSchemaVersion()) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(configuration, store),
                        store.schemaVersion, configuration.getSchemaVersion());
            }
            store.schemaVersion = configuration.getSchemaVersion();
        }
        return store;
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            tables.putIfAbsent(clazz, new CopyOnWriteArrayList<RealmObject>());
            table = tables.get(clazz);
            schema.add(clazz);
        }
        return table;
    }

    /**
     * Row table of a class, for the generated proxy code only.
     */
    Table rawTable(Class<?> clazz) {
        synchronized (rawTables) {
            Table table = rawTables.get(clazz);
            if (table == null) {
                table = new Table();
                rawTables.put(clazz, table);
            }
            return table;
        }
    }

    <E extends RealmModel> E create(BaseRealm realm, Class<E> clazz) {
        E object = newInstance(clazz);
        ((RealmObject) object).realm = realm;
        table(clazz).add((RealmObject) object);
        return object;
    }

    /**
     * Copies object and the objects it links to into this store. With update, a stored object with
     * the same primary key gets the new values; without it, such an object is an error. An object
     * this store already manages is returned as it is.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(BaseRealm realm, E object, boolean update, Map<RealmModel, RealmModel> cache) {
        RealmObject source = (RealmObject) object;
        if (source.realm != null && source.realm.store == this && !source.deleted) {
            return object;
        }
        RealmModel copied = cache.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> clazz = object.getClass();
        RealmObject target = null;
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            target = find(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        boolean created = target == null;
        if (created) {
            target = (RealmObject) newInstance(clazz);
        }
        cache.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = copy(realm, (RealmModel) value, update, cache);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, target, value);
        }
        target.realm = realm;
        if (created) {
            table(clazz).add(target);
        }
        return (E) target;
    }

    void remove(RealmObject object) {
        List<RealmObject> table = table(object.getClass());
        // By identity: model classes may define equals on their values.
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        object.deleted = true;
    }

    private RealmObject find(Class<?> clazz, Field field, Object value) {
        for (RealmObject object : table(clazz)) {
            Object stored = read(field, object);
            if (stored == null ? value == null : stored.equals(value)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Starts a write transaction: waits for other threads' transactions, then remembers the tables
     * and every field value so that cancelling can put them back.
     */
    void beginWrite() {
        writeLock.lock();
        savedTables = new HashMap<Class<?>, List<RealmObject>>();
        savedValues = new IdentityHashMap<RealmObject, Object[]>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<RealmObject>(table.getValue()));
            List<Field> fields = fields(table.getKey());
            for (RealmObject object : table.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), object);
                }
                savedValues.put(object, values);
            }
        }
    }

    /**
     * Ends the write transaction. Cancelling restores the tables and values saved by beginWrite:
     * objects created since become invalid, deleted ones valid again.
     */
    void endWrite(boolean cancel) {
        try {
            if (cancel) {
                for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                    for (RealmObject object : table.getValue()) {
                        if (!savedValues.containsKey(object)) {
                            object.deleted = true;
                        }
                    }
                    table.getValue().clear();
                    List<RealmObject> saved = savedTables.get(table.getKey());
                    if (saved != null) {
                        table.getValue().addAll(saved);
                    }
                }
                for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
                    List<Field> fields = fields(saved.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        write(fields.get(i), saved.getKey(), saved.getValue()[i]);
                    }
                    saved.getKey().deleted = false;
                }
            }
        } finally {
            savedTables = null;
            savedValues = null;
            writeLock.unlock();
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " needs a no-argument constructor.", e);
        }
    }
}
