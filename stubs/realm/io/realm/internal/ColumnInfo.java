// Stand-in for Realm Java's io.realm.internal.ColumnInfo (the real library needs its native core).
package io.realm.internal;

/**
 * Base of the generated column infos, which keep one column index per field.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
        // The generated subclass keeps the indices in its own fields; the count needs no storage.
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        // The generated subclass copies src's indices itself.
    }

    /**
     * The column index of columnName in objectSchemaInfo, or -1 when it has no such column.
     */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getPropertyIndex(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
