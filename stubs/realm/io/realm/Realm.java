// Stand-in for Realm Java's io.realm.Realm (the real library's native core cannot load on a desktop JVM).
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory Realm. Each configuration path has one store for the life of the process; objects
 * copied in are copied into managed objects of the same class, which the store keeps and queries
 * hand out. As with the real library, getDefaultInstance gives each thread one instance per path,
 * counted by close(), and every write needs a write transaction.
 */
public class Realm extends BaseRealm {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<String, Realm>();
        }
    };

    private int references;

    private Realm(RealmConfiguration configuration) {
        super(configuration, RealmStore.open(configuration));
    }

    /**
     * Keeps the context's files directory for new configurations, and makes the default
     * configuration the one in that directory.
     */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File getFilesDir() {
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkInTransaction();
        inTransaction = false;
        store.endWrite(false);
    }

    /**
     * Puts back every table and field value as they were when the transaction began.
     */
    public void cancelTransaction() {
        checkIfValid();
        checkInTransaction();
        inTransaction = false;
        store.endWrite(true);
    }

    /**
     * Runs transaction inside a write transaction; when it throws, the transaction is cancelled and
     * the exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Copies object (and the objects it links to) into the Realm and returns the managed copy. A
     * stored object with the same primary key is an error.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /**
     * Like copyToRealm, but a stored object with the same primary key takes the new values.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true);
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        checkInTransaction();
        return store.copy(this, object, update, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * A new managed object of clazz with the values its constructor gives. The flag and the
     * excluded fields only matter to generated proxies, which this Realm does not build.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        checkInTransaction();
        return store.create(this, clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return store.rawTable(clazz);
    }

    /**
     * Releases one getDefaultInstance; the last release closes this instance, cancelling an open
     * write transaction.
     */
    public void close() {
        checkIfValid();
        if (--references > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(getPath());
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
