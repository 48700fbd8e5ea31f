/*
 * Binds a Realm result set of channels to a RecyclerView. Each row inflates item_channel, shows
 * the channel's title and a 120 by 120 thumbnail through the Utility Picasso helper, and forwards
 * taps to the context as an ItemClickListener. Every bind and count reads the results held by
 * reference, so changes in them show on the next bind.
 */
package dorbezo.dorbezo.com.star7livev23mod.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.RealmResults;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.interfaces.ItemClickListener;
import dorbezo.dorbezo.com.star7livev23mod.models.AllChannelsModel;
import dorbezo.dorbezo.com.star7livev23mod.utils.Utility;

/**
 * Channel grid: thumbnail and title of each channel; a tap goes to the activity's {@link ItemClickListener}.
 */
public class AllChannelsFragmentAdapter extends RecyclerView.Adapter<AllChannelsFragmentAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * May be null, which yields an empty grid.
     */
    private final RealmResults<AllChannelsModel> mChannels;

    public AllChannelsFragmentAdapter(Context context, RealmResults<AllChannelsModel> channels,
                                      boolean autoUpdate, boolean updateOnModification) {
        mContext = context;
        mChannels = channels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The channel and position are captured at bind time, so a tap reports the values of this
        // holder's latest bind.
        final AllChannelsModel channel = mChannels.get(position);
        holder.mTextViewTitle.setText(channel.getChannel_title());
        Utility.loadImageWithPicasso(mContext, channel.getChannel_thumbnail(), holder.mImageViewThumbnail, 120, 120);
        // The context is cast only when a row is tapped, so a context that does not implement
        // ItemClickListener fails with a ClassCastException on the first tap rather than at
        // construction.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ItemClickListener) mContext).onItemClick(v, position, channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChannels != null ? mChannels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImageViewThumbnail;
        private final TextView mTextViewTitle;

        ViewHolder(View itemView) {
            super(itemView);
            mImageViewThumbnail = itemView.findViewById(R.id.imageView_channel_thumbnail);
            mTextViewTitle = itemView.findViewById(R.id.textView_channel_title);
        }
    }
}
