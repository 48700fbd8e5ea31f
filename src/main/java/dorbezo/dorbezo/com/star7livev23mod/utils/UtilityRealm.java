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
        mRealm = Realm.getDefaultInstance();

        return mUtilityRealm;
    }

    public RealmResults<?> getAllFields(final Class c) {
        try {
            mRealmResults = mRealm.where(c).findAll();
            mRealmResults.load();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKey(final Class c, String FieldId) {
        try {
            mRealmResults = mRealm.where(c).equalTo("FilterName", FieldId).findAll();
            mRealmResults.load();


        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKey(final Class c, String FieldId, String Id) {
        try {
            mRealmResults = mRealm.where(c).equalTo(Id, FieldId).findAll();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKey(final Class c, int categoryId, String Id) {
        try {
            mRealmResults = mRealm.where(c).equalTo(Id, categoryId).findAll();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return mRealmResults;
    }

    public RealmResults<?> getAllFieldsWithKeyAgenda(final Class c, String Id) {
        try {
            mRealmResults = mRealm.where(c).equalTo("SessionDate", Id).findAll();
            mRealmResults.load();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return mRealmResults;
    }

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
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(deleteClass);

            }
        });
    }

    public void removeRealmDB() {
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
        try {
            mRealm.close();
            // Delete all realm files
            Realm.deleteRealm(Realm.getDefaultConfiguration());

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
