package dorbezo.dorbezo.com.star7livev23mod;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;

import dorbezo.dorbezo.com.star7livev23mod.utils.SessionManager;

/**
 * Base class for maintaining global application state.
 * Initializes Realm and Mobile Ads at app startup.
 */
public class StreamingParent extends Application {
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     * <p/>
     * Trackers are stored in the Application object so that each one is
     * created only once per application instance.
     */
    public enum TrackerName {
        APP_TRACKER, // Tracker configured from the app tracker XML.
        GLOBAL_TRACKER, // Tracker created from the property id.
        ECOMMERCE_TRACKER, // Tracker configured from the ecommerce tracker XML.
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Constructed only for its side effects with the application context; the instance is not
        // kept.
        new SessionManager(this);
        // Realm.init must run before the RealmConfiguration builder is used, or building the
        // configuration fails.
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change or a raised schemaVersion wipes the
        // local database instead of migrating it, so stored data is lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("KioskRealmDB.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
    }

    /**
     * Synchronized because the HashMap is not thread-safe; this keeps each tracker created once
     * even under concurrent calls.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // Any name other than APP_TRACKER or GLOBAL_TRACKER falls through to the ecommerce
            // tracker XML.
            Tracker t = (trackerId == TrackerName.APP_TRACKER) ? analytics.newTracker(R.xml.app_tracker) : (trackerId == TrackerName.GLOBAL_TRACKER) ? analytics.newTracker(PROPERTY_ID) : analytics.newTracker(R.xml.ecommerce_tracker);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }
}
