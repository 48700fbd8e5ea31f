// Stand-in for Realm (io.realm:realm-android), which no registry here serves and whose native engine does
// not run on the JVM: an in-memory store, one per configuration name, kept for the life of the process.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Map<String, Map<Class<?>, Map<Object, Object>>> STORES = new HashMap<>();
    private static RealmConfiguration sDefaultConfiguration;
    private final Map<Class<?>, Map<Object, Object>> mStore;
    private boolean mClosed;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    private Realm(Map<Class<?>, Map<Object, Object>> store) {
        mStore = store;
    }

    public static void init(Context context) {
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return sDefaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        synchronized (STORES) {
            Map<Class<?>, Map<Object, Object>> store = STORES.get(sDefaultConfiguration.getRealmFileName());
            if (store == null) {
                store = new HashMap<>();
                STORES.put(sDefaultConfiguration.getRealmFileName(), store);
            }
            return new Realm(store);
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, Map<Object, Object>> store = STORES.get(configuration.getRealmFileName());
            if (store != null) {
                synchronized (store) {
                    store.clear();
                }
            }
            return store != null;
        }
    }

    /**
     * Unlike Realm, which cancels the transaction when it throws, this keeps whatever writes ran
     * before the throw.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (mStore) {
            transaction.execute(this);
        }
        // The commit, like the real one, refuses a Realm closed inside its transaction.
        checkIfValid();
    }

    /**
     * Runs the transaction on a new thread against this same instance, where Realm opens its own,
     * and returns no task; if the transaction throws, onSuccess is never posted.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        final Handler handler = new Handler(Looper.myLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                executeTransaction(transaction);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess.onSuccess();
                    }
                });
            }
        }).start();
    }

    public void delete(Class<?> clazz) {
        checkIfValid();
        synchronized (mStore) {
            mStore.remove(clazz);
        }
    }

    public void deleteAll() {
        checkIfValid();
        synchronized (mStore) {
            mStore.clear();
        }
    }

    public void close() {
        // The store stays in memory for the other instances of this configuration; this one is unusable.
        mClosed = true;
    }

    private void checkIfValid() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        Field primaryKey = null;
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field;
                primaryKey.setAccessible(true);
            }
        }
        Gson gson = new Gson();
        synchronized (mStore) {
            Map<Object, Object> table = mStore.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                mStore.put(clazz, table);
            }
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                E object = gson.fromJson(element, clazz);
                try {
                    table.put(primaryKey.get(object), object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        synchronized (mStore) {
            Map<Object, Object> table = mStore.get(clazz);
            return new RealmQuery<>(table == null ? new ArrayList<E>() : new ArrayList<>((Collection<E>) (Collection<?>) table.values()));
        }
    }
}
