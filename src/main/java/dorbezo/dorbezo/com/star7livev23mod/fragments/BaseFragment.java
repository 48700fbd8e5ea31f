/*
 * Base for these fragments. It keeps the attached activity as a BaseActivity and gives subclasses
 * its Realm utility, a default Realm instance, fade transitions and string lookup.
 */
package dorbezo.dorbezo.com.star7livev23mod.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.realm.Realm;

import dorbezo.dorbezo.com.star7livev23mod.activities.BaseActivity;
import dorbezo.dorbezo.com.star7livev23mod.utils.UtilityRealm;

public class BaseFragment extends Fragment {

    private BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, so these fragments
        // can only live in such activities.
        mActivity = ((BaseActivity) context);
    }


    public UtilityRealm getRealmDBUtility() {
        // Requires the fragment to be attached; before onAttach, getActivityContext is null.
        return getActivityContext().getRealmDBUtility();
    }

    public Realm getRealm() {
        // Returns the Realm for the calling thread's default configuration.
        return Realm.getDefaultInstance();
    }

    /**
     * Does nothing while not attached. The exit variant uses the same fade pair.
     */
    protected void overridePendingTransitionEnter() {

        if (mActivity != null) {
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    protected void overridePendingTransitionExit() {
        if (mActivity != null) {
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Null until onAttach has run.
     */
    BaseActivity getActivityContext() {
        return mActivity;
    }

    public String getResourceString(int value){
        // Id 0 returns "" instead of reaching getString, which would throw
        // Resources.NotFoundException.
        return value != 0? getResources().getString(value) : "";
    }

}
