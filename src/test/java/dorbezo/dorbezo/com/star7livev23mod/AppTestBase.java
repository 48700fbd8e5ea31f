package dorbezo.dorbezo.com.star7livev23mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import dorbezo.dorbezo.com.star7livev23mod.activities.SplashActivity;
import io.realm.Realm;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for each test, and drives the app as its user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server with its default data, so changes one test makes to
        // server.data do not leak into the next.
        server = new BackendServer();
        server.start();
        // A device starts the manifest's content providers with the app; Robolectric does it on demand.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Channels stored by one test would otherwise appear in the next test's grid.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper while the network and Realm work in the background, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 400 rounds of 25 ms, about 10 seconds. On timeout it returns quietly, and the
        // assertion that follows reports the failure.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            Thread.sleep(25);
            // Idling runs the Retrofit callbacks that ServiceGenerator posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the network calls that are under way finish. */
    protected static void settle() throws Exception {
        // 500 ms with no condition, for calls whose completion shows nothing to wait on.
        final long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static Intent nextStartedActivity() {
        // Each call consumes the intent it returns, and gives null when no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the launcher, as the user starts the app, and gives the intent of the screen it opens. */
    protected static Intent launch() throws Exception {
        // setupActivity runs create, start and resume. The launcher finishes once both of its
        // calls have answered.
        final Activity launcher = Robolectric.setupActivity(SplashActivity.class);
        waitFor(launcher::isFinishing);
        return nextStartedActivity();
    }

    /** Starts the launcher and the screen it opens. */
    protected ActivityController<? extends Activity> startApp() throws Exception {
        Intent next = launch();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // Waits for grid rows, so on a screen without a grid this waits out the full timeout.
        waitFor(() -> gridTitles(controller.get()).size() > 0);
        return controller;
    }

    /** The channel titles the shown grid holds, all channels or one category. */
    protected static List<String> gridTitles(Activity activity) {
        ViewGroup grid = activity.findViewById(R.id.recycler_view_all_channel_list);
        // The all-channels grid and the category grid have different ids.
        if (grid == null) {
            grid = activity.findViewById(R.id.recycler_view);
        }
        List<String> titles = new ArrayList<>();
        // Only child views that exist count, so titles outside the visible rows are not listed. No
        // grid gives an empty list.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.textView_channel_title)).getText().toString());
        }
        return titles;
    }

    protected static String toolbarTitle(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** Opens the drawer with the toolbar's button and taps the item with that title. */
    protected static void tapDrawerItem(Activity activity, String title) throws Exception {
        ArrayList<View> button = new ArrayList<>();
        // The drawer toggle is found by its content description, navigation_drawer_open.
        activity.findViewById(R.id.toolbar).findViewsWithText(button,
                activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < navigationView.getChildCount(); i++) {
            // Every child whose text matches is tapped.
            if (((TextView) navigationView.getChildAt(i)).getText().toString().equals(title)) {
                navigationView.performItemClick(navigationView.getChildAt(i), i, navigationView.getItemIdAtPosition(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
