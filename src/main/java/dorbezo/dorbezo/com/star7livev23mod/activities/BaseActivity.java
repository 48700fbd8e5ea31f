/*
 * Shared activity base: lazy Realm utility access, fade transitions, safe resource lookup and
 * sign-out.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.support.v7.app.AppCompatActivity;

import dorbezo.dorbezo.com.star7livev23mod.utils.SessionManager;
import dorbezo.dorbezo.com.star7livev23mod.utils.UtilityRealm;

/**
 * Parent class for most application activities
 */
public class BaseActivity extends AppCompatActivity {
    private UtilityRealm mUtilityRealm;

    /**
     * The UtilityRealm singleton is fetched on first call and cached for this activity.
     */
    public UtilityRealm getRealmDBUtility() {
        if (mUtilityRealm == null) {
            mUtilityRealm = UtilityRealm.getInstance();
        }
        return mUtilityRealm;
    }


    protected void overridePendingTransitionEnter() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Uses the same fade pair as the enter transition.
     */
    protected void overridePendingTransitionExit() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the fade replaces the default transition of the
        // finishing activity.
        overridePendingTransitionExit();
    }

    public String getResourceString(int id) {
        // An id of 0 returns an empty string instead of calling getString, which would throw
        // Resources.NotFoundException.
        return id != 0 ? getResources().getString(id) : "";
    }

    public void signOut() {
        // Sign-out only clears the preferences held by SessionManager.
        SessionManager.clearPreference();
    }
}
