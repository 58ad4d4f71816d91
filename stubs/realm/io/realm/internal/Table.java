// Stand-in for Realm Java's io.realm.internal.Table (the real library needs its native core).
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small in-memory table of rows, each a map from column index to value. The "native pointer"
 * is the table's number in this process, which the static native* writers look up.
 */
public class Table {

    private static final List<Table> TABLES = new ArrayList<Table>();

    private final long nativePtr;
    private final List<Map<Long, Object>> rows = new ArrayList<Map<Long, Object>>();

    public Table() {
        synchronized (TABLES) {
            TABLES.add(this);
            // The pointer is the table's 1-based place in TABLES, so pointer 3 maps back to index
            // 2 in forPointer; in Realm it is the native table's address.
            nativePtr = TABLES.size();
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    synchronized long addEmptyRow() {
        rows.add(new HashMap<Long, Object>());
        return rows.size() - 1;
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get(columnIndex);
    }

    /**
     * Unlike Realm's native table, this stub takes any value into any cell, with no check on
     * column type or on a running write transaction.
     */
    private synchronized void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex).put(columnIndex, value);
    }

    // The isDefault flags only tell default values from set ones; both are stored alike here.

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    private static Table forPointer(long nativeTablePtr) {
        synchronized (TABLES) {
            return TABLES.get((int) nativeTablePtr - 1);
        }
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        forPointer(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        forPointer(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        forPointer(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        forPointer(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        forPointer(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }
}
