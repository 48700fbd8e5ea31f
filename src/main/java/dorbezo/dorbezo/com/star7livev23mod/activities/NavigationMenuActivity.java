/*
 * Hosts the main channel-browsing screen: a navigation drawer whose entries come from the server,
 * a content area that switches between an all-channels fragment and per-category fragments, a
 * banner ad, and an interstitial ad shown before playback. onCreate reads the restriction list and
 * credential model from the launching intent's extras. After the views are bound, initViews sets
 * up the toolbar, requests the category list and attaches the banner. When the category list
 * arrives, the drawer is rebuilt and the last chosen category, saved in shared preferences, is
 * loaded again. Clicking a channel either shows the interstitial, whose close opens the player, or
 * opens the player directly.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.StreamingParent;
import dorbezo.dorbezo.com.star7livev23mod.fragments.AllChannelsFragment_;
import dorbezo.dorbezo.com.star7livev23mod.fragments.CommonCategoryFragment;
import dorbezo.dorbezo.com.star7livev23mod.interfaces.ItemClickListener;
import dorbezo.dorbezo.com.star7livev23mod.models.AddsRestrictionModel;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.models.CredentialModel;
import dorbezo.dorbezo.com.star7livev23mod.models.MenuItemsModel;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceCalls;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;

/**
 * The subclass sets this layout and fills the three view fields below before it calls initViews.
 */
@EActivity(R.layout.activity_navigation_menu)
public class NavigationMenuActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, ItemClickListener {

    @ViewById(R.id.nav_view)
    NavigationView mNavigationView;
    @ViewById(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    private ServiceCalls mServer;
    private Fragment fragment = null;
    /**
     * Category list from the server, null until the first successful response; loadFragment's
     * default branch looks up a category by menu id minus one.
     */
    private MenuItemsModel mMenuItemsModel;
    /**
     * Channel last clicked; startPlayerScreen reads it, also when the interstitial's close
     * callback runs it later.
     */
    private AllChannelsModel mAllChannelsModel;
    private final String TAG = "NavigationMenuActivity";
    private InterstitialAd mInterstitialAd;
    private Bundle mBundle;
    /**
     * Ad restriction entries from the launching intent; only the status of the first entry is ever
     * read.
     */
    private ArrayList<AddsRestrictionModel> mAddsRestrictionModel;
    /**
     * Source of the banner and interstitial ad unit ids; it is also passed on to the player
     * screen.
     */
    private CredentialModel mCredentialModel;
    private MenuItem mediaRouteMenuItem;
    /**
     * Added to the Cast session manager in onResume and removed in onPause.
     */
    private final SessionManagerListener mSessionManagerListener = new SessionManagerListenerImpl();
    private AdView mAdView;

    /**
     * Backed by the StreemChannels preferences: loadFragment writes the chosen menu id under
     * CategorySelected and its title under CategorySelectedTitle, and addMenuItems reads both
     * back.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    /**
     * Runs before any view exists, because the subclass calls setContentView only after this
     * returns, so the extras read here are ready when initViews builds the banner. getExtras is
     * used without a check, so the launching intent must carry extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getIntent().getExtras();
        StreamingParent streamingParent = (StreamingParent) getApplication();
        streamingParent.getTracker(StreamingParent.TrackerName.APP_TRACKER);
        mAddsRestrictionModel = mBundle.getParcelableArrayList("RestrctionModel");
        mCredentialModel = mBundle.getParcelable("CredentialModel");
        sharedPreferences = getSharedPreferences("StreemChannels", MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Runs once the view fields are bound; the banner built here needs mCredentialModel from
     * onCreate.
     */
    @AfterViews
    void initViews() {
        loadToolbar();
        loadNavigationMenuItems();
        initializeBannerAdds();
    }

    /**
     * Inflates the toolbar menu and turns media_route_menu_item into the Cast button; returning
     * true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.browse, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                menu,
                R.id.media_route_menu_item);
        Log.e(TAG, "Reached...");
        return true;
    }

    public void loadToolbar() {
        setSupportActionBar(mToolbar);

        // The toggle links the toolbar's home button to the drawer, and syncState draws the
        // indicator for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        // Checks the first entry of the layout's initial menu; addMenuItems later replaces that
        // group.
        mNavigationView.getMenu().getItem(0).setChecked(true);
        getSupportActionBar().setTitle("ALL CHANNELS");
    }

    /**
     * Fetches the categories asynchronously. Only a successful response rebuilds the drawer and
     * loads a fragment; a failed call or an error response leaves the layout's menu and an empty
     * content area.
     */
    private void loadNavigationMenuItems() {
        mServer = new ServiceGenerator().createService(ServiceCalls.class);
        mServer.getMenuItemsData().enqueue(new Callback<MenuItemsModel>() {
            @Override
            public void onResponse(Call<MenuItemsModel> call, Response<MenuItemsModel> response) {
                if (response.isSuccessful()) {
                    mMenuItemsModel = response.body();
                    addMenuItems(mMenuItemsModel);
                    // The log reads category 0, so the response is expected to hold at least one
                    // category.
                    Log.d("loadNavigationMenuItems", "loadNavigationMenuItems :" + mMenuItemsModel.getLIVETV().get(0).getCategory_name());
                }
            }

            @Override
            public void onFailure(Call<MenuItemsModel> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds group_main with three fixed entries and then one entry per server category. The
     * item ids are the keys that onNavigationItemSelected and loadFragment switch on.
     */
    private void addMenuItems(MenuItemsModel mMenuItemsModel) {
        Menu menu = mNavigationView.getMenu();
        // Removing the group first means a repeated response replaces the entries instead of
        // adding them twice.
        menu.removeGroup(R.id.group_main);
        List<MenuItemsModel.LIVETVBean> categories = mMenuItemsModel.getLIVETV();


        menu.add(R.id.group_main, 0, 0, "CHROMECAST").setIcon(ContextCompat.getDrawable(this, R.drawable.ic_cast_black_24dp));
        menu.add(R.id.group_main, 1, 1, "FEEDBACK").setIcon(ContextCompat.getDrawable(this, R.drawable.ic_feedback_black_24dp));
        menu.add(R.id.group_main, 2, 2, "ALL CHANNELS").setIcon(ContextCompat.getDrawable(this, R.drawable.ic_movies));
        // Categories 0 and 1 get no entry, and category i gets id and order i + 1. With five
        // categories the ids are 3, 4 and 5, and loadFragment maps id 3 back to category 2 by
        // subtracting one.
        for (int i = 2; i < mMenuItemsModel.getLIVETV().size(); i++) {
            Log.e("NavigationMenuActTest:", categories.get(i).getCategory_name());
            menu.add(R.id.group_main, i + 1, i + 1, categories.get(i).getCategory_name()).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_movies));
        }

        // Restores the last selection, with id 2 (all channels) as the default. A stored id past
        // the end of the current list throws here, and the catch swallows it, so the title changes
        // but no fragment loads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int selectedCategory = sharedPreferences.getInt("CategorySelected", 2);
                    mToolbar.setTitle(sharedPreferences.getString("CategorySelectedTitle", "ALL CHANNELS"));
                    Log.e(TAG, "selectd:" + selectedCategory + " " + "CatName:" + sharedPreferences.getString("CategorySelectedTitle", "ALL CHANNELS"));
                    loadFragment(selectedCategory, false, "xyz3");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds a new interstitial each time. onStart does this as well, so on start-up
     * mInterstitialAd ends up holding the instance created here.
     */
    @Override
    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        interstitialAdds();
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(mSessionManagerListener);
        super.onResume();
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    /**
     * Reports the start to Analytics, paired with reportActivityStop in onStop.
     */
    @Override
    protected void onStart() {
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        interstitialAdds();
        super.onStart();
    }

    /**
     * Removing the listener here means Cast session events finish this activity only while it is
     * in the foreground.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(mSessionManagerListener);
        super.onPause();
    }

    /**
     * Back closes an open drawer first; the activity is left only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Chooses the fragment for a menu id, saves the choice to preferences, and shows the fragment
     * through replaceFragment; data is only logged. A NullPointerException, for example while
     * mMenuItemsModel is still null, is swallowed and nothing changes on screen.
     */
    private void loadFragment(int itemId, boolean isBackStack, Object data) {
        Log.e(TAG, "Data: " + String.valueOf(data));
        try {
            switch (itemId) {
                // Id 0 shows its toast and then continues into the id 2 branch, so it also loads
                // all channels and saves id 2.
                case 0:
                    Toast.makeText(this, "Clicked on " + mMenuItemsModel.getLIVETV()
                            .get(0).getCategory_name(), Toast.LENGTH_SHORT).show();

                case 2:
                    fragment = AllChannelsFragment_.newInstance();
                    mToolbar.setTitle("ALL CHANNELS");
                    editor.putInt("CategorySelected", 2);
                    editor.putString("CategorySelectedTitle", "ALL CHANNELS");
                    editor.apply();
                    break;
                // Category ids open a CommonCategoryFragment. The category name at index itemId -
                // 1 is used for the title, is passed as the CategoryType argument, and is saved
                // with the id.
                default:
                    mToolbar.setTitle(mMenuItemsModel.getLIVETV().get(itemId - 1).getCategory_name());
                    Log.e(TAG, "TITLE: " + mMenuItemsModel.getLIVETV().get(itemId - 1).getCategory_name());
                    fragment = CommonCategoryFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("CategoryType", mMenuItemsModel.getLIVETV().get(itemId - 1).getCategory_name());
                    editor.putInt("CategorySelected", itemId);
                    editor.putString("CategorySelectedTitle", mMenuItemsModel.getLIVETV().get(itemId - 1).getCategory_name());
                    editor.apply();
                    fragment.setArguments(bundle);
            }
            replaceFragment(fragment, isBackStack);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The fragment's class name is the back stack tag. If an entry with that tag is on the stack,
     * it is popped to and no new transaction runs.
     */
    private void replaceFragment(Fragment fragment, boolean isBack) {
        String fragmentTag = fragment.getClass().getName();
        boolean isPopFragment = getSupportFragmentManager().
                popBackStackImmediate(fragmentTag, 0);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A fragment of the same class already in the container stops the call, except a
        // CommonCategoryFragment, which is always replaced so that switching categories shows the
        // new one.
        if (currentFragment != null && currentFragment.getClass().isInstance(fragment)) {
            if (!(currentFragment instanceof CommonCategoryFragment)) {
                return;
            }
        }
        //Fragment transactions
        if (!isPopFragment) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, fragment);
            // Only with isBack true is the tag recorded for a later popBackStackImmediate to find;
            // every call in this class passes false.
            if (isBack) {
                transaction.addToBackStack(fragmentTag).commit();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * The ids match those set in addMenuItems: 0 opens the system cast settings, 1 opens a mail
     * intent for feedback, and 2 and the category ids go to loadFragment. The drawer closes after
     * any choice, and returning true marks the item selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation item clicks here (Reaching fragments)
        switch (item.getItemId()) {
            case 2:
                loadFragment(item.getItemId(), false, "xyz1");
                break;
            case 0:
                Log.e(TAG, "Clicked on Chrome Cast");
                Toast.makeText(this, "Chrome Casting..", Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent("android.settings.CAST_SETTINGS"), 200);
                break;
            case 1:
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));
                    i.putExtra(Intent.EXTRA_SUBJECT, "Feedback TVTAP TV");
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                loadFragment(item.getItemId(), false, "xyz2");
                break;
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a banner in code and adds it to adView_channel_layout. The unit id comes from
     * mCredentialModel and is not set when that model is null. Any exception, such as a missing
     * container, is logged and the screen goes on without a banner.
     */
    private void initializeBannerAdds() {
        try {
            ViewGroup channelLayout = findViewById(R.id.adView_channel_layout);
            Log.e(TAG, "initializeBannerAdds started");
            MobileAds.initialize(this, getResourceString(R.string.admob_app_id));
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            if (mCredentialModel != null) {
                mAdView.setAdUnitId(mCredentialModel.getBanner());
                Log.e(TAG, "initializeBannerAdds started and settting ID:" + mCredentialModel.getBanner());
            }
            channelLayout.addView(mAdView);
            Log.e(TAG, "ADs size:" + mAdView.getAdSize() + " Id:" + mAdView.getAdUnitId());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                                      @Override
                                      public void onAdLoaded() {
                                      }

                                      @Override
                                      public void onAdFailedToLoad(int errorCode) {
                                      }

                                      @Override
                                      public void onAdOpened() {
                                          super.onAdOpened();
                                      }

                                      @Override
                                      public void onAdLeftApplication() {
                                      }

                                      @Override
                                      public void onAdClosed() {
                                      }
                                  }
            );

        } catch (Exception e) {

            e.printStackTrace();
            Log.e(TAG, "Error:" + e.getMessage());
        }
    }


    /**
     * Replaces mInterstitialAd with a new instance and starts loading it. mCredentialModel must be
     * non-null here, because its interstitial id is read without a check. Of the callbacks, only
     * onAdClosed does more than log: it opens the player for mAllChannelsModel.
     */
    private void interstitialAdds() {
        MobileAds.initialize(this, getResourceString(R.string.admob_app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(mCredentialModel.getInterstitial());
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        Log.d("mInterstitialAd", mCredentialModel.getInterstitial());
        // Opens the player once the interstitial is closed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("mInterstitialAd", "");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("mInterstitialAd", "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                Log.d("mInterstitialAd", "onAdLoaded");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("mInterstitialAd", "onAdLoaded");
            }

            @Override
            public void onAdClosed() {
                Log.d("mInterstitialAd", "onAdLoaded");
                startPlayerScreen();
            }
        });
    }

    /**
     * Saves the clicked channel. The interstitial is shown only when the first restriction entry's
     * status is "on" (in any letter case) and an ad has finished loading. In every other case,
     * including a null restriction list, the player opens at once. When no ad is loaded, a new
     * load starts first, but that new instance is not loaded yet, so it can only be used on a
     * later click.
     */
    @Override
    public void onItemClick(View v, int position, Object data) {
        mAllChannelsModel = (AllChannelsModel) data;
        if (!mInterstitialAd.isLoaded()) {
            interstitialAdds();
        }
        if (mAddsRestrictionModel != null) {
            if (mAddsRestrictionModel.get(0).getStatus().equalsIgnoreCase("on") && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startPlayerScreen();
            }
        } else {
            startPlayerScreen();
        }
        if (mAddsRestrictionModel != null) {
            Log.d("mInterstitialAd", String.valueOf(mAddsRestrictionModel.get(0).getStatus().equalsIgnoreCase("on")));
        }
    }

    /**
     * Passes the clicked channel, its id and title, and the credential and restriction models this
     * activity received on to PlayerActivity.
     */
    private void startPlayerScreen() {
        Intent iPlayerScreen = new Intent(this, PlayerActivity.class)
                .putExtra("ChannelId", Integer.valueOf(mAllChannelsModel.getId()))
                .putExtra("ChannelName", mAllChannelsModel.getChannel_title())
                .putExtra("CredentialModel", mCredentialModel)
                .putParcelableArrayListExtra("RestrctionModel", mAddsRestrictionModel)
                .putExtra("Channel Data", mAllChannelsModel);
        startActivity(iPlayerScreen);
    }

    /**
     * Finishes the activity on every Cast session event except onSessionStarted and
     * onSessionResuming, which only call invalidateOptionsMenu so that onCreateOptionsMenu
     * rebuilds the Cast button.
     */
    private class SessionManagerListenerImpl implements SessionManagerListener {
        @Override
        public void onSessionStarting(Session session) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(Session session, int error) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionEnding(Session session) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionEnded(Session session, int error) {
            NavigationMenuActivity.this.finish();
        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
            invalidateOptionsMenu();
        }
    }

     /**
      * Downloads an image from the first URL argument on a background thread and sets it as the
      * icon of the menu item given to the constructor. On any failure the exception is kept in a
      * field and the icon is set to null.
      */
     class ConvertImage extends AsyncTask<String, Void, Drawable> {

        private Exception exception;
        private MenuItem mMenuItem;

        ConvertImage(MenuItem menuItem) {
            mMenuItem = menuItem;
        }

        protected Drawable doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                Bitmap bmp = BitmapFactory.decodeStream(connection.getInputStream());
                return new BitmapDrawable(bmp);
            } catch (Exception e) {
                this.exception = e;
                return null;
            }
        }

        protected void onPostExecute(Drawable drawable) {
            mMenuItem.setIcon(drawable);
        }
    }

}
