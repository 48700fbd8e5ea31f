/*
 * Drives the channels screen as its user does. It covers the drawer's cast settings and feedback
 * mail items, a grid tap that opens the player with the channel's extras, and the player streaming
 * that channel. It also covers the banner ad following the activity's lifecycle and the cast menu
 * button, options and session end. Each test starts through startApp, so credentials and
 * restrictions are already fetched, and nextStartedActivity hands out started intents one at a
 * time in order.
 */
package dorbezo.dorbezo.com.star7livev23mod;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;

import dorbezo.dorbezo.com.star7livev23mod.activities.PlayerActivity;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.utils.CastOptionsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cast settings and feedback, open a channel, play, banner ad, cast. */
public class ChannelPlaybackTest extends AppTestBase {

    @Test
    public void drawerOpensCastSettingsAndFeedbackMail() throws Exception {
        Activity activity = startApp().get();
        tapDrawerItem(activity, "CHROMECAST");
        // The cast item must both toast and start the system cast settings action.
        assertEquals("Chrome Casting..", ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.CAST_SETTINGS", nextStartedActivity().getAction());

        tapDrawerItem(activity, "FEEDBACK");
        // The feedback item starts a mail intent with a mailto address as data and a fixed
        // subject.
        Intent mail = nextStartedActivity();
        assertEquals(Uri.parse("mailto:feedback@mail.example"), mail.getData());
        assertEquals("Feedback TVTAP TV", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Taps the grid item of that title, as the user does. */
    private static Intent tapChannel(Activity activity, String title) {
        GridView grid = activity.findViewById(R.id.recycler_view_all_channel_list);
        // indexOf gives -1 for a title not on screen, and getChildAt(-1) returns null, so tapping
        // an absent title throws a NullPointerException here.
        grid.getChildAt(gridTitles(activity).indexOf(title)).performClick();
        return nextStartedActivity();
    }

    @Test
    public void tapOpensPlayerAfterAdWhenRestrictedOtherwiseAtOnce() throws Exception {
        // Each round replaces the served restrictions with status on, status off or a JSON null
        // body, and starts the app anew so the new data is fetched.
        for (String restrictions : Arrays.asList("[{\"status\":\"on\"}]", "[{\"status\":\"off\"}]", "null")) {
            server.data.add("restrictions", new JsonParser().parse(restrictions));
            Intent player = tapChannel(startApp().get(), "HBO");
            assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
            // The tapped channel's id, 7, and its title go along, together with the whole channel
            // model and the credentials.
            assertEquals(7, player.getIntExtra("ChannelId", 0));
            assertEquals("HBO", player.getStringExtra("ChannelName"));
            assertEquals("HBO", ((AllChannelsModel) player.getParcelableExtra("Channel Data")).getChannel_title());
            assertNotNull(player.getParcelableExtra("CredentialModel"));
            // The restrictions extra is null only for the null answer; the assertNull after it
            // means nothing else starts after the player.
            assertEquals(restrictions.equals("null"), player.getParcelableArrayListExtra("RestrctionModel") == null);
            assertNull(nextStartedActivity());
        }
    }

    @Test
    public void playerPlaysTheChannelsStream() throws Exception {
        Intent intent = tapChannel(startApp().get(), "HBO");
        Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        // The stream URI is set only after the channel data call answers on the main looper, so
        // the test waits for it.
        waitFor(() -> video.getVideoURIString() != null);
        assertEquals("http://streams.example/live/7.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("HBO", player.getTitle().toString());
    }

    @Test
    public void bannerIsLoadedAndFollowsTheActivity() throws Exception {
        ActivityController<? extends Activity> controller = startApp();
        // The banner is the ad container's first child, and its unit id is the one the credentials
        // carry.
        AdView adView = (AdView) ((ViewGroup) controller.get().findViewById(R.id.adView_channel_layout)).getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/1111111111", adView.getAdUnitId());
        assertTrue(adView.getText().toString().contains(adView.getAdUnitId()));
        // Pause and resume must reach the banner, and destroying the activity must clear the
        // banner's text.
        controller.pause();
        assertFalse(adView.isEnabled());
        controller.resume();
        assertTrue(adView.isEnabled());
        controller.pause().stop().destroy();
        assertEquals("", adView.getText().toString());
    }

    @Test
    public void castButtonOptionsAndSessionEvents() throws Exception {
        ActivityController<? extends Activity> controller = startApp();
        Activity activity = controller.get();
        // A PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.media_route_menu_item));
        CastContext castContext = CastContext.getSharedInstance(activity);
        CastOptions options = castContext.getCastOptions();
        assertEquals(activity.getString(R.string.app_id), options.getReceiverApplicationId());
        assertEquals(Arrays.asList(CastOptionsProvider.CUSTOM_NAMESPACE), options.getSupportedNamespaces());

        // Ending the session while paused must keep the screen open, while ending it once resumed
        // must finish the activity.
        controller.pause();
        castContext.getSessionManager().endCurrentSession(true);
        assertFalse(activity.isFinishing());
        controller.resume();
        castContext.getSessionManager().endCurrentSession(true);
        assertTrue(activity.isFinishing());
    }
}
