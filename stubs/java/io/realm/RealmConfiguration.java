// Stand-in for Realm's RealmConfiguration (io.realm:realm-android): names the in-memory store.
package io.realm;

public class RealmConfiguration {
    private final String mRealmFileName;

    private RealmConfiguration(String realmFileName) {
        mRealmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return mRealmFileName;
    }

    public static class Builder {
        private String mName = "default.realm";

        public Builder name(String name) {
            mName = name;
            return this;
        }

        /**
         * This and deleteRealmIfMigrationNeeded are ignored; only the name is kept.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(mName);
        }
    }
}
