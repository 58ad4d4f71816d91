// Stand-in for Realm Java's io.realm.BaseRealm (the real library needs its native core).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * What Realm and DynamicRealm share: the store they open, the thread they belong to, the write
 * transaction and the closed state.
 */
public abstract class BaseRealm {

    /**
     * Object context read by generated proxies when they are built. This in-memory Realm stores the
     * plain model objects and never builds a proxy, so the context is always empty.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmConfiguration configuration;
    final RealmStore store;
    boolean inTransaction;
    boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.threadId = Thread.currentThread().getId();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }

    /**
     * Throws if this instance is closed or used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public static final class RealmObjectContext {

        public BaseRealm getRealm() {
            return null;
        }

        public Row getRow() {
            return null;
        }

        public ColumnInfo getColumnInfo() {
            return null;
        }

        public boolean getAcceptDefaultValue() {
            return false;
        }

        public List<String> getExcludeFields() {
            return null;
        }
    }
}
