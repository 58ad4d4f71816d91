// Stand-in for Realm Java's io.realm.RealmSchema (the real library needs its native core).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Schema of one store: a RealmObjectSchema per model class the store has a table for, keyed by
 * the class's simple name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> objectSchemas = new ConcurrentHashMap<String, RealmObjectSchema>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new ConcurrentHashMap<Class<?>, ColumnInfo>();

    void add(Class<?> clazz) {
        if (!objectSchemas.containsKey(clazz.getSimpleName())) {
            objectSchemas.put(clazz.getSimpleName(), new RealmObjectSchema(RealmStore.fields(clazz)));
        }
    }

    /**
     * The schema of the class with that simple name, or null when the store has no such class.
     */
    public RealmObjectSchema get(String className) {
        return objectSchemas.get(className);
    }

    /**
     * Column info of a class that has a generated proxy in io.realm, built the way the proxy
     * describes its own columns.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            try {
                Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
                OsObjectSchemaInfo objectSchemaInfo = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
                OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(objectSchemaInfo));
                columnInfo = (ColumnInfo) proxy.getMethod("createColumnInfo", OsSchemaInfo.class).invoke(null, schemaInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no generated proxy.", e);
            }
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }
}
