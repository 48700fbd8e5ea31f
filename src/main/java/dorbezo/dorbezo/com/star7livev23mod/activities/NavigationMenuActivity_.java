/*
 * Extends NavigationMenuActivity to set its layout, bind its three view fields and run initViews,
 * and provides a builder for intents that launch it. In onCreate it swaps in its own
 * OnViewChangedNotifier, so init_ registers this activity with that notifier, and then it restores
 * the previous one. setContentView, called after super.onCreate, fires that notifier, which calls
 * onViewChanged to look up the views and run initViews.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import dorbezo.dorbezo.com.star7livev23mod.R;

public final class NavigationMenuActivity_
    extends NavigationMenuActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The order matters: the listener is registered before the layout is set, and super.onCreate
     * reads the extras before initViews needs them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_navigation_menu);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView overload fires the notifier, so any later content change binds the views
     * again and runs initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * These factories start an intent builder from a context, a platform fragment or a support
     * fragment.
     */
    public static NavigationMenuActivity_ .IntentBuilder_ intent(Context context) {
        return new NavigationMenuActivity_ .IntentBuilder_(context);
    }

    public static NavigationMenuActivity_ .IntentBuilder_ intent(android.app.Fragment fragment) {
        return new NavigationMenuActivity_ .IntentBuilder_(fragment);
    }

    public static NavigationMenuActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NavigationMenuActivity_ .IntentBuilder_(supportFragment);
    }

    /**
     * The casts expect the layout ids to hold these view types; an id that is not in the layout
     * leaves its field null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mNavigationView = ((NavigationView) hasViews.internalFindViewById(R.id.nav_view));
        mDrawerLayout = ((DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NavigationMenuActivity_ .IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NavigationMenuActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NavigationMenuActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), NavigationMenuActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        /**
         * Starts from whichever origin was given so the result returns there: first a support
         * fragment, then a platform fragment, then an Activity context. A plain context cannot
         * receive results, so the activity is simply started.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
