// Stand-in for Realm Java's io.realm.internal.OsObject (the real library needs its native core).
package io.realm.internal;

/**
 * Creates rows for the generated proxies' insert helpers.
 */
public class OsObject {

    /**
     * Adds an empty row to table and returns its index.
     */
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
