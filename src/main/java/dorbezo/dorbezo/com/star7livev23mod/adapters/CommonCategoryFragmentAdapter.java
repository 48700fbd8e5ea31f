/*
 * Shows one category's channels with the parent's binding unchanged, so row taps still reach the
 * context's ItemClickListener. It adds a settable listener of its own callback type, whose model
 * argument is an AbstractModel instead of a channel.
 */
package dorbezo.dorbezo.com.star7livev23mod.adapters;

import android.content.Context;
import android.view.View;

import io.realm.RealmResults;

import dorbezo.dorbezo.com.star7livev23mod.fragments.AbstractModel;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;

/**
 * Channel grid of one category.
 */
public class CommonCategoryFragmentAdapter extends AllChannelsFragmentAdapter {
    private OnItemClickListener mItemClickListener;

    public CommonCategoryFragmentAdapter(Context context, RealmResults<AllChannelsModel> channels,
                                         boolean autoUpdate, boolean updateOnModification) {
        super(context, channels, autoUpdate, updateOnModification);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, AbstractModel model);
    }
}
