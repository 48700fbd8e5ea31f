/*
 * Checks the channels screen reached through startApp. It covers the drawer's items, the
 * all-channels grid and its Realm copy, and an offline start from stored channels. It also covers
 * choosing a category and getting it back at the next start, search by title, country or category,
 * and back with the drawer open or closed.
 */
package dorbezo.dorbezo.com.star7livev23mod;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorbezo.dorbezo.com.star7livev23mod.fragments.AllChannelsFragment;
import dorbezo.dorbezo.com.star7livev23mod.fragments.CommonCategoryFragment;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.utils.UtilityRealm;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer menu, all channels, a category, search, back. */
public class ChannelsScreenTest extends AppTestBase {
    /**
     * The eight channels the backend serves, in the order the all-channels grid shows them.
     */
    private static final List<String> ALL = Arrays.asList("Sky Sports News", "ESPN", "MTV Hits", "Discovery",
            "National Geographic", "Cartoon Network", "HBO", "Food Network");

    private static List<String> drawerTitles(Activity activity) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static Object shownFragment(Activity activity) {
        // Looks in the activity's platform fragment manager for whatever fills main_container.
        return activity.getFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void drawerListsFixedItemsThenCategoriesAsAdded() throws Exception {
        Activity activity = startApp().get();
        // Three fixed items come first, then the categories in the order they were added; the
        // toolbar starts on the all-channels title.
        assertEquals(Arrays.asList("CHROMECAST", "FEEDBACK", "ALL CHANNELS", "Documentary", "Kids", "Movies", "Food"),
                drawerTitles(activity));
        assertEquals("ALL CHANNELS", toolbarTitle(activity));
    }

    @Test
    public void allChannelsAreStoredAndShownInThreeColumns() throws Exception {
        Activity activity = startApp().get();
        assertTrue(shownFragment(activity) instanceof AllChannelsFragment);
        assertEquals(ALL, gridTitles(activity));
        // The grid lays the channels out in three columns, and all eight must also be in Realm
        // after the fetch.
        assertEquals(3, ((android.widget.GridView) activity.findViewById(R.id.recycler_view_all_channel_list)).getNumColumns());
        assertEquals(8, UtilityRealm.getInstance().getAllFields(AllChannelsModel.class).size());
    }

    @Test
    public void offlineStartShowsStoredChannels() throws Exception {
        // With one stored channel and no active network, the grid must show only what Realm holds.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.createOrUpdateAllFromJson(AllChannelsModel.class,
                "[{\"id\":\"42\",\"channel_title\":\"Stored Channel\",\"category_name\":\"News\"}]"));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = startApp().get();
        assertEquals(Arrays.asList("Stored Channel"), gridTitles(activity));
    }

    @Test
    public void categoryShowsItsChannelsAndIsRestoredAtNextStart() throws Exception {
        Activity activity = startApp().get();
        tapDrawerItem(activity, "Kids");
        // The category grid fills after an asynchronous load, hence the wait.
        waitFor(() -> gridTitles(activity).equals(Arrays.asList("Cartoon Network")));
        assertEquals(Arrays.asList("Cartoon Network"), gridTitles(activity));
        assertEquals("Kids", toolbarTitle(activity));
        SharedPreferences preferences = activity.getSharedPreferences("StreemChannels", Context.MODE_PRIVATE);
        // 4 is the tapped item's index in the drawer list: CHROMECAST 0, FEEDBACK 1, ALL CHANNELS
        // 2, Documentary 3, Kids 4.
        assertEquals(4, preferences.getInt("CategorySelected", 0));
        assertEquals("Kids", preferences.getString("CategorySelectedTitle", null));

        // A second startApp runs the launcher again, and the saved category must come back with
        // its fragment, title and grid without any tap.
        Activity next = startApp().get();
        assertTrue(shownFragment(next) instanceof CommonCategoryFragment);
        assertEquals("Kids", toolbarTitle(next));
        assertEquals(Arrays.asList("Cartoon Network"), gridTitles(next));

        tapDrawerItem(next, "ALL CHANNELS");
        // Back on all channels, the grid must refill to all eight titles in the full order.
        waitFor(() -> gridTitles(next).size() == ALL.size());
        assertEquals(ALL, gridTitles(next));
        assertEquals("ALL CHANNELS", toolbarTitle(next));
    }

    private static List<String> search(Activity activity, String text) throws Exception {
        // Types into the toolbar's search action view without submitting, so filtering has to
        // follow text changes; idling the main looper lets the filter apply.
        SearchView searchView = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_search_id).getActionView();
        searchView.setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
        return gridTitles(activity);
    }

    @Test
    public void searchMatchesTitleCountryOrCategoryInAnyCaseAndEmptyGivesAllBack() throws Exception {
        Activity activity = startApp().get();
        // Matching ignores case and also looks at a channel's country ("CANADA" matches a title
        // that does not contain it) and its category ("documentary" gives two channels). An empty
        // query brings back all eight in the original order.
        assertEquals(Arrays.asList("ESPN"), search(activity, "esPN"));
        assertEquals(Arrays.asList("Food Network"), search(activity, "CANADA"));
        assertEquals(Arrays.asList("Discovery", "National Geographic"), search(activity, "documentary"));
        assertEquals(ALL, search(activity, ""));
    }

    @Test
    public void searchInCategoryStaysInThatCategory() throws Exception {
        Activity activity = startApp().get();
        tapDrawerItem(activity, "Documentary");
        // settle lets the category's load finish before searching; within Documentary a title from
        // another category finds nothing, and an empty query restores only the category's two
        // channels.
        settle();
        assertEquals(Arrays.asList("National Geographic"), search(activity, "geo"));
        assertEquals(Arrays.asList(), search(activity, "ESPN"));
        assertEquals(Arrays.asList("Discovery", "National Geographic"), search(activity, ""));
    }

    @Test
    public void backClosesOpenDrawerElseLeaves() throws Exception {
        Activity activity = startApp().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        // The first back only closes the open drawer; the second, with the drawer closed, finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
