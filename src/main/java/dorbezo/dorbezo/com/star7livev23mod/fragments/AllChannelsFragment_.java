/*
 * Binds the views of AllChannelsFragment and connects its lifecycle. onCreate temporarily installs
 * this instance's OnViewChangedNotifier and registers the fragment as a listener. onCreateView
 * inflates fragment_all_channels when the superclass supplies no view. onViewCreated fires the
 * notifier, whose onViewChanged looks up the grid and progress bar in contentView_ and then calls
 * initView. onDestroyView drops the view references. FragmentBuilder_ creates instances with the
 * builder's arguments.
 */
package dorbezo.dorbezo.com.star7livev23mod.fragments;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import dorbezo.dorbezo.com.star7livev23mod.R;

public final class AllChannelsFragment_ extends AllChannelsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this instance's notifier
        // is swapped in for that call. The previous notifier is restored afterwards so other
        // registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through
        // contentView_.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_all_channels, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references keeps a destroyed view from being held. setUpAdapter checks
        // mRecyclerView for null for this reason.
        contentView_ = null;
        mRecyclerView = null;
        mContentLoadingProgressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged, and with it initView, runs each time the view is created, so a recreated
        // view fetches the list again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AllChannelsFragment_.FragmentBuilder_ builder() {
        return new AllChannelsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the layout has no view with that id.
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_all_channel_list));
        mContentLoadingProgressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.all_channel_list_progressBar_id));
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AllChannelsFragment_.FragmentBuilder_, AllChannelsFragment>
    {


        @Override
        public AllChannelsFragment build() {
            // Builds the subclass so that view binding happens.
            AllChannelsFragment_ fragment_ = new AllChannelsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
