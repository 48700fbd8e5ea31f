// Stand-in for the support library's ActionBarDrawerToggle (com.android.support:appcompat-v7):
// the toolbar's navigation button opens and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity mActivity;
    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
    }

    public void syncState() {
        mToolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        // The navigation button only works once syncState has run, while the support library's
        // toggle sets this click listener in its constructor.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        onDrawerStateChanged(mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Override
    public void onDrawerStateChanged(boolean open) {
        mToolbar.setNavigationContentDescription(
                mActivity.getString(open ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes));
    }
}
