/*
 * Runs Realm queries and deletions through one shared instance and one shared default Realm
 * handle. getInstance must be called first because it sets that handle, and each call replaces it
 * with a fresh default Realm. Query methods store their results in a shared field and return it,
 * so a failed query prints its stack trace and returns whatever the previous query left there, or
 * null if none ran.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

import io.realm.Realm;
import io.realm.RealmResults;

public class UtilityRealm {
    private static final String TAG = UtilityRealm.class.getName();
    private static UtilityRealm mUtilityRealm;
    private static Realm mRealm;
    private RealmResults<?> mRealmResults;

    private UtilityRealm() {
    }

    public static UtilityRealm getInstance() {
        if (mUtilityRealm == null) {
            mUtilityRealm = new UtilityRealm();
        }
        // Runs on every call, not just the first, so each call takes a new default Realm reference
        // for the calling thread.
        mRealm = Realm.getDefaultInstance();

        return mUtilityRealm;
    }

    public RealmResults<?> getAllFields(final Class c) {
        try {
            // load makes sure the results are filled before returning; for a synchronous findAll
            // they already are.
            mRealmResults = mRealm.where(c).findAll();
            mRealmResults.load();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKey(final Class c, String filterName) {
        try {
            // Filters on a field named FilterName, so c must declare that field or the query
            // throws and the earlier results are returned.
            mRealmResults = mRealm.where(c).equalTo("FilterName", filterName).findAll();
            mRealmResults.load();


        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    /**
     * Unlike the methods above, this skips load and returns the results as findAll gives them.
     */
    public RealmResults<?> getAllFieldsWithKey(final Class c, String value, String fieldName) {
        try {
            mRealmResults = mRealm.where(c).equalTo(fieldName, value).findAll();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    /**
     * Matches an int value against the named field, so that field must hold an integer type.
     */
    public RealmResults<?> getAllFieldsWithKey(final Class c, int categoryId, String fieldName) {
        try {
            mRealmResults = mRealm.where(c).equalTo(fieldName, categoryId).findAll();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKeyAgenda(final Class c, String sessionDate) {
        try {
            // Matches the given text exactly against a SessionDate field.
            mRealmResults = mRealm.where(c).equalTo("SessionDate", sessionDate).findAll();
            mRealmResults.load();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return mRealmResults;
    }

    /**
     * Returns every object of class c, the same as getAllFields; the id argument plays no part in
     * the query.
     */
    public RealmResults<?> getResultsGroupBy(final Class c, String id) {
        try {
            mRealmResults = mRealm.where(c).findAll();
            mRealmResults.load();
        } catch (Exception e) {
            e.printStackTrace();

        }


        return mRealmResults;
    }

    public void deleteSingleTable(final Class deleteClass) {
        // executeTransaction commits when execute returns and cancels the whole transaction if it
        // throws, so either every object of the class is removed or none is.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(deleteClass);

            }
        });
    }

    public void removeRealmDB() {
        // Takes a fresh default Realm first, so this works even if getInstance was never called.
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    realm.deleteAll();

                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        });
        // deleteRealm only succeeds when no Realm instance on the default configuration is still
        // open; otherwise it throws, the exception is printed and the files stay. After this, the
        // shared handle is closed, so getInstance must be called again before further queries.
        try {
            mRealm.close();
            // Delete all realm files
            Realm.deleteRealm(Realm.getDefaultConfiguration());

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
