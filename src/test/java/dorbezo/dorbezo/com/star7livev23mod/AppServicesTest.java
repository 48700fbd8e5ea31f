/*
 * Checks three app services in the Robolectric setup of AppTestBase. The application class must
 * keep one analytics Tracker per tracker name. SessionManager's static preferences must work
 * without any setup and be cleared by an activity's signOut. UtilityRealm must list, filter by a
 * field value, empty one table and remove the whole database.
 */
package dorbezo.dorbezo.com.star7livev23mod;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dorbezo.dorbezo.com.star7livev23mod.activities.SplashActivity;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.utils.SessionManager;
import dorbezo.dorbezo.com.star7livev23mod.utils.UtilityRealm;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** Analytics, preferences, local store. */
public class AppServicesTest extends AppTestBase {

    @Test
    public void oneTrackerPerNameIsCreatedOnceAndKept() {
        StreamingParent application = (StreamingParent) RuntimeEnvironment.getApplication();
        Tracker appTracker = application.getTracker(StreamingParent.TrackerName.APP_TRACKER);
        // Asking again by the same name must give the identical instance, while the other two
        // names must each give a different one.
        assertSame(appTracker, application.getTracker(StreamingParent.TrackerName.APP_TRACKER));
        assertNotSame(appTracker, application.getTracker(StreamingParent.TrackerName.GLOBAL_TRACKER));
        assertNotSame(appTracker, application.getTracker(StreamingParent.TrackerName.ECOMMERCE_TRACKER));
    }

    @Test
    public void preferencesWorkFromTheStartAndSignOutClearsThem() {
        SessionManager.writeString("user", "viewer");
        SessionManager.writeInteger("channel", 7);
        assertEquals("viewer", SessionManager.readString("user", null));
        assertEquals(7, SessionManager.readInteger("channel", 0));
        // The SplashActivity is built but never created, so its network calls do not run; only its
        // signOut is used, after which both keys read back their defaults.
        Robolectric.buildActivity(SplashActivity.class).get().signOut();
        assertEquals(null, SessionManager.readString("user", null));
        assertEquals(0, SessionManager.readInteger("channel", 0));
    }

    private static void storeChannels() {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.createOrUpdateAllFromJson(AllChannelsModel.class,
                "[{\"id\":\"1\",\"channel_title\":\"ESPN\",\"category_name\":\"Sports\"},"
                        + "{\"id\":\"2\",\"channel_title\":\"HBO\",\"category_name\":\"Movies\"}]"));
    }

    @Test
    public void localStoreFindsAndDeletesStoredChannels() {
        storeChannels();
        UtilityRealm utilityRealm = UtilityRealm.getInstance();
        // With two channels stored, the "Sports" filter returns the one in that category, and a
        // category with no channels gives an empty result.
        assertEquals(2, utilityRealm.getAllFields(AllChannelsModel.class).size());
        assertEquals("ESPN", ((AllChannelsModel) utilityRealm
                .getAllFieldsWithKey(AllChannelsModel.class, "Sports", "category_name").get(0)).getChannel_title());
        assertEquals(0, utilityRealm.getAllFieldsWithKey(AllChannelsModel.class, "News", "category_name").size());
        utilityRealm.deleteSingleTable(AllChannelsModel.class);
        assertEquals(0, utilityRealm.getAllFields(AllChannelsModel.class).size());

        // Refills the table so that removeRealmDB is shown to clear data, read back through a
        // fresh getInstance call.
        storeChannels();
        utilityRealm.removeRealmDB();
        assertEquals(0, UtilityRealm.getInstance().getAllFields(AllChannelsModel.class).size());
    }
}
