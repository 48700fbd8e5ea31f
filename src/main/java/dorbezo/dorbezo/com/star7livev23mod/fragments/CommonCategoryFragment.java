/*
 * Shows the stored channels of one category as a three-column grid and lets the user search within
 * that category. onCreateView inflates the layout, starts a server refresh, finds the grid and
 * reads the category from the "CategoryType" argument. onViewCreated then builds the adapter from
 * rows already in Realm. When the refresh succeeds, all stored channels are replaced and
 * setAdapter runs again. Search narrows the category's rows by title, country or category, and an
 * empty query restores the category list.
 */
package dorbezo.dorbezo.com.star7livev23mod.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.adapters.AllChannelsFragmentAdapter;
import dorbezo.dorbezo.com.star7livev23mod.adapters.CommonCategoryFragmentAdapter;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceCalls;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;

/**
 * Use the {@link CommonCategoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommonCategoryFragment extends BaseFragment implements SearchView.OnQueryTextListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final String TAG = CommonCategoryFragment.class.getSimpleName();
    private CommonCategoryFragmentAdapter mAdapter;
    /**
     * Not referenced in any method here.
     */
    private ArrayList<AbstractModel> modelList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ServiceCalls mServer;
    /**
     * Category name matched against category_name. It stays null if no "CategoryType" argument was
     * set.
     */
    private String mCategoryType;
    private JsonArray jsonArray;
    private RealmResults<AllChannelsModel> mRealmResults;

    public CommonCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the values under "param1" and "param2". The category is read only from the
     * "CategoryType" key, so these two values do not choose it.
     */
    public static CommonCategoryFragment newInstance(String param1, String param2) {
        CommonCategoryFragment fragment = new CommonCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with no arguments, so mCategoryType is null unless arguments are set
     * before the view is created.
     */
    public static CommonCategoryFragment newInstance() {
        return new CommonCategoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_common_categories, container, false);
        setHasOptionsMenu(true);
        // Starting the fetch before reading the category works because Retrofit delivers the
        // response later on the main thread, after onCreateView has set recyclerView and
        // mCategoryType.
        getAllChannelsList();
        findViews(mRootView);
        if (getArguments() != null) {
            mCategoryType = getArguments().getString("CategoryType");
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows cached rows at once; the grid is rebuilt when the fetch succeeds.
        setAdapter();
    }

    private void findViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }
    
    private void setAdapter() {
        // Passes mCategoryType and the field name category_name to select this category's stored
        // rows.
        mRealmResults = (RealmResults<AllChannelsModel>)
                getRealmDBUtility().getAllFieldsWithKey(AllChannelsModel.class, mCategoryType, "category_name");
        mAdapter = new CommonCategoryFragmentAdapter(getActivityContext(), mRealmResults, true, true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.SetOnItemClickListener(new CommonCategoryFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, AbstractModel abstractModel) {
            }
        });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu before inflating search_menu so the search item appears once.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem mSearchMenuItem = menu.findItem(R.id.menu_search_id);
        SearchManager manager = (SearchManager) getActivityContext().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = mSearchMenuItem != null ? (SearchView) mSearchMenuItem.getActionView() : null;
        if (searchView != null) {
            searchView.setSearchableInfo(manager.getSearchableInfo(getActivityContext().getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_search_id) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "Submitted Text:" + query);
        setUpSearchViewAdapter(query);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        // true marks the submit as handled after the keyboard is hidden.
        return true;
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        setUpSearchViewAdapter(newText);
        return false;
    }
    private void setUpSearchViewAdapter(String query) {
        if (query != null && query.length() > 0) {
            // Re-queries the category each time, so every keystroke filters the whole category
            // rather than the previous result. Example: in category "Sports", "uk" keeps Sports
            // rows whose title, country or category contains "uk".
            mRealmResults = (RealmResults<AllChannelsModel>)
                    getRealmDBUtility().getAllFieldsWithKey(AllChannelsModel.class, mCategoryType, "category_name");
            mRealmResults = mRealmResults.where()
                    .contains("channel_title", query, Case.INSENSITIVE)
                    .or()
                    .contains("country", query, Case.INSENSITIVE)
                    .or()
                    .contains("category_name", query, Case.INSENSITIVE)
                    .findAll();
            // Search results use AllChannelsFragmentAdapter, while mAdapter keeps the unfiltered
            // CommonCategoryFragmentAdapter.
            recyclerView.setAdapter(new AllChannelsFragmentAdapter(getActivityContext(), mRealmResults, true, true));
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty query rebuilds the unfiltered category grid through setAdapter.
            mRealmResults = null;
            setAdapter();
        }
    }
    /**
     * Call api for getting lst of all channels.
     */
    private void getAllChannelsList() {

        // Same request as the all-channels screen. On success it replaces every stored channel,
        // not only this category's rows.
        mServer = new ServiceGenerator().createService(ServiceCalls.class);
        Call<JsonElement> call = mServer.getAllChannels(1);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                Log.e(TAG, "Url called:" + call.request().url());
                if (response.isSuccessful()) {
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Clearing the table first makes the stored list mirror the response.
                            getRealm().delete(AllChannelsModel.class);
                            JsonElement jsonElement = response.body();
                            // Requires a JSON object with a "LIVETV" array. Another shape throws,
                            // which cancels the transaction, so setAdapter is not called again.
                            jsonArray = jsonElement.getAsJsonObject().get("LIVETV").getAsJsonArray();
                            Log.e("success", "jsonArray :" + jsonArray.size());
                            realm.createOrUpdateAllFromJson(AllChannelsModel.class, jsonArray.toString());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // Runs after the commit, so the category query sees the new rows.
                            setAdapter();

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
}
