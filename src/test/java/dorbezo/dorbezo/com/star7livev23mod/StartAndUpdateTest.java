/*
 * Checks the launcher's routing and the update screen against the backend's credentials data. A
 * matching version opens the channels screen with credentials and restrictions, while another
 * version opens the update screen with credentials only. The update screen shows fixed texts and a
 * version. Its button opens a store app, a Play web page or a download link, depending on BtName
 * and on which apps answer.
 */
package dorbezo.dorbezo.com.star7livev23mod;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import dorbezo.dorbezo.com.star7livev23mod.activities.AppUpdateActivity;
import dorbezo.dorbezo.com.star7livev23mod.activities.NavigationMenuActivity_;
import dorbezo.dorbezo.com.star7livev23mod.models.AddsRestrictionModel;
import dorbezo.dorbezo.com.star7livev23mod.models.CredentialModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Start and route, update screen. */
public class StartAndUpdateTest extends AppTestBase {

    @Test
    public void sameVersionOpensChannelsWithCredentialsAndRestrictions() throws Exception {
        Intent next = launch();
        assertEquals(NavigationMenuActivity_.class.getName(), next.getComponent().getClassName());
        CredentialModel credentials = next.getParcelableExtra("CredentialModel");
        // With the default data, the credentials keep their banner field and the restrictions
        // list's first status is "on".
        assertEquals("ca-app-pub-0000000000000000/1111111111", credentials.getBanner());
        ArrayList<AddsRestrictionModel> restrictions = next.getParcelableArrayListExtra("RestrctionModel");
        assertEquals("on", restrictions.get(0).getStatus());
    }

    @Test
    public void otherVersionOpensUpdateScreenWithCredentials() throws Exception {
        // "24" must differ from the app's own app_version string, so routing picks the update
        // screen.
        server.data.getAsJsonObject("credentials").addProperty("Version", "24");
        Intent next = launch();
        assertEquals(AppUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("24", ((CredentialModel) next.getParcelableExtra("CredentialModel")).getVersion());
        // The update route carries no restrictions extra at all.
        assertFalse(next.hasExtra("RestrctionModel"));
    }

    private Activity updateScreen(String version, String btName) throws Exception {
        // A null version removes the Version key, which also routes to the update screen; BtName
        // is set in every case before the launch.
        if (version == null) {
            server.data.getAsJsonObject("credentials").remove("Version");
        } else {
            server.data.getAsJsonObject("credentials").addProperty("Version", version);
        }
        server.data.getAsJsonObject("credentials").addProperty("BtName", btName);
        return Robolectric.buildActivity(AppUpdateActivity.class, launch()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void updateScreenShowsTextsAndServerVersionOrOwnVersion() throws Exception {
        Activity activity = updateScreen("24", "market");
        assertEquals("A new version is available", text(activity, R.id.textView_update_header));
        assertEquals("This version no longer streams.\nPlease update the app to keep watching your channels.",
                text(activity, R.id.textView_update_desc));
        assertEquals("24", text(activity, R.id.textView_update_version));

        activity = updateScreen(null, "market");
        // Without a server version, the screen falls back to the app's own app_version string.
        assertEquals(activity.getString(R.string.app_version), text(activity, R.id.textView_update_version));
    }

    /** Makes an app answer the intent, as a store app or a browser does. */
    private static void answer(Intent intent) {
        // Giving the intent a ResolveInfo is what makes the shadow package manager report an app
        // for it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store.example";
        info.activityInfo.name = "store.example.Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void updateOpensMarketOrPlayWebOrUpdateUrl() throws Exception {
        // With activity checks on, starting an intent that no app answers throws instead of being
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dorbezo.dorbezo.com.star7livev24"));
        answer(market);
        updateScreen("24", "market").findViewById(R.id.button_update).performClick();
        assertEquals(market.getData(), nextStartedActivity().getData());

        // Without the store app only the web page resolves, so the same button must fall back to
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(market, "store.example");
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=dorbezo.dorbezo.com.star7livev24"));
        answer(web);
        updateScreen("24", "market").findViewById(R.id.button_update).performClick();
        assertEquals(web.getData(), nextStartedActivity().getData());

        // With checks off every start succeeds; BtName "link" must open the update link instead of
        // any store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        updateScreen("24", "link").findViewById(R.id.button_update).performClick();
        assertEquals(Uri.parse("http://updates.example/star7live.apk"), nextStartedActivity().getData());
    }
}
