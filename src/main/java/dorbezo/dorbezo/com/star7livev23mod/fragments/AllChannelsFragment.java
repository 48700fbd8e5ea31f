/*
 * Shows the stored channel list as a three-column grid and refreshes it from the server when a
 * network is available. initView runs once the views are bound and sets up the grid. When online
 * it calls getAllChannelsList, otherwise setUpAdapter, which shows whatever channels Realm already
 * holds. The fetch replaces every AllChannelsModel row with the response's "LIVETV" array inside
 * an async Realm transaction, and the adapter is built only after that transaction succeeds. Text
 * typed in the toolbar search view re-filters the full stored list by title, country or category.
 * mRealmResults holds whichever result set is currently on screen.
 */
package dorbezo.dorbezo.com.star7livev23mod.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import retrofit2.Call;
import retrofit2.Response;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.adapters.AllChannelsFragmentAdapter;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.network.InternetStatus;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceCalls;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;

/**
 * All Channels screen.
 */
@EFragment(R.layout.fragment_all_channels)
public class AllChannelsFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    /**
     * Tag used when logging the requested URL.
     */
    private final String TAG = AllChannelsFragment.class.getSimpleName();
    @ViewById(R.id.recycler_view_all_channel_list)
    RecyclerView mRecyclerView;

    @ViewById(R.id.all_channel_list_progressBar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    private Toolbar mToolbar;
    private AllChannelsFragmentAdapter mAllChannelsFragmentAdapter;
    private ServiceCalls mServer;
    private JsonArray jsonArray;
    private RealmResults<AllChannelsModel> mRealmResults;

    public AllChannelsFragment() {
        // Required empty public constructor
    }


    /**
     * Returns the AllChannelsFragment_ subclass, because that subclass binds mRecyclerView and
     * mContentLoadingProgressBar and then calls initView. The argument bundle is empty.
     */
    public static AllChannelsFragment_ newInstance() {
        Bundle args = new Bundle();
        AllChannelsFragment_ fragment = new AllChannelsFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from AllChannelsFragment_.onViewChanged after both views are looked up, so they are
     * non-null here; getActivityContext needs onAttach to have run.
     */
    @AfterViews
    void initView() {
        mToolbar = getActivityContext().findViewById(R.id.toolbar);
        setHasOptionsMenu(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // When offline, only the rows already in Realm are shown, which can be an empty list if
        // nothing was ever stored.
        InternetStatus is = new InternetStatus(getActivityContext());
        if (is.isNetworkAvailable()) {
            getAllChannelsList();
        } else {
            setUpAdapter();
        }
    }

    /**
     * Call api for getting lst of all channels.
     */
    private void getAllChannelsList() {
        // The grid stays hidden behind the progress bar until setUpAdapter makes it visible again.
        mRecyclerView.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
        mServer = new ServiceGenerator().createService(ServiceCalls.class);
        Call<JsonElement> call = mServer.getAllChannels(1);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                Log.e(TAG, "Url called:" + call.request().url());
                if (response.isSuccessful()) {
                    // The transaction body runs on a Realm background thread, and OnSuccess is
                    // delivered back to the calling thread after the commit, so setUpAdapter reads
                    // the new rows.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Every stored channel is removed first, so the stored list mirrors
                            // this response instead of keeping channels the server no longer
                            // returns.
                            getRealm().delete(AllChannelsModel.class);
                            JsonElement jsonElement = response.body();
                            // Expects the body to be a JSON object with an array under "LIVETV".
                            // Any other shape throws inside the transaction, which cancels it, so
                            // OnSuccess is not called.
                            jsonArray = jsonElement.getAsJsonObject().get("LIVETV").getAsJsonArray();
                            Log.e("success", "jsonArray :" + jsonArray.size());
                            // Each element of the array becomes one AllChannelsModel row.
                            realm.createOrUpdateAllFromJson(AllChannelsModel.class, jsonArray.toString());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            setUpAdapter();

                        }
                    });
                } else {
                    Log.e("failure", "failure");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("failure", "failure 2");
            }
        });

    }

    /**
     * Clears the menu before inflating search_menu so the search item appears once, then routes
     * query text from its SearchView to this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem mSearchMenuItem = menu.findItem(R.id.menu_search_id);
        SearchManager manager = (SearchManager) getActivityContext().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = mSearchMenuItem != null ? (SearchView) mSearchMenuItem.getActionView() : null;
        if (searchView != null) {
            // Links the search view to the hosting activity's searchable configuration.
            searchView.setSearchableInfo(manager.getSearchableInfo(getActivityContext().getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Consuming the search item's click leaves expansion to its action view.
        if (itemId == R.id.menu_search_id) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds a new adapter over every stored channel each time it is called, then shows the grid
     * and hides the progress bar.
     */
    private void setUpAdapter() {
        mRealmResults = (RealmResults<AllChannelsModel>) getRealmDBUtility().getAllFields(AllChannelsModel.class);
        mAllChannelsFragmentAdapter = new AllChannelsFragmentAdapter(getActivityContext(), mRealmResults, true, true);
        // AllChannelsFragment_.onDestroyView sets mRecyclerView to null, so a late call looks the
        // grid up in the activity and does nothing if it is not found there.
        if (mRecyclerView == null) {
            mRecyclerView = getActivityContext().findViewById(R.id.recycler_view_all_channel_list);
            if (mRecyclerView != null) {
                mRecyclerView.setAdapter(mAllChannelsFragmentAdapter);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            mRecyclerView.setAdapter(mAllChannelsFragmentAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        mContentLoadingProgressBar.setVisibility(View.GONE);
    }

        /**
         * Returning true marks the submit as handled after filtering and hiding the keyboard.
         */
        @Override
    public boolean onQueryTextSubmit(String query) {
        setUpSearchViewAdapter(query);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        setUpSearchViewAdapter(newText);
        // Returning false leaves the SearchView's default handling of text changes in place.
        return false;
    }
    /**
     * Filter all category items for search.
     *
     * @param query
     */
    private void setUpSearchViewAdapter(String query) {
        // Example: "news" matches a channel titled "World News" and also one whose category_name
        // is "News".
        if (query != null && query.length() > 0) {
            // Filter from the full list, not from the previous search result
            mRealmResults = (RealmResults<AllChannelsModel>) getRealmDBUtility().getAllFields(AllChannelsModel.class);
            // Keeps a row when any of the three fields contains the query, ignoring case.
            mRealmResults = mRealmResults.where()
                    .contains("channel_title", query, Case.INSENSITIVE)
                    .or()
                    .contains("country", query, Case.INSENSITIVE)
                    .or()
                    .contains("category_name", query, Case.INSENSITIVE)
                    .findAll();
            // Each non-empty keystroke gets a new adapter over the filtered results.
            mRecyclerView.setAdapter(new AllChannelsFragmentAdapter(getActivityContext(), mRealmResults, true, true));
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentLoadingProgressBar.setVisibility(View.GONE);
        } else {
            // A null or empty query, as when the search box is cleared, drops the filter and shows
            // every stored channel again.
            mRealmResults = null;
            setUpAdapter();
        }
    }
}
