// Stand-in for the support library's RecyclerView (com.android.support:recyclerview-v7): a platform
// GridView that shows every item of its adapter, in the columns of its GridLayoutManager.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1);
    }

    public void setItemAnimator(ItemAnimator animator) {
        // Items are not animated here.
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // A GridView lays its items out itself.
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = convertView != null
                        ? (ViewHolder) convertView.getTag() : adapter.onCreateViewHolder(parent, 0);
                // The holder is kept in the item view's tag, so an app that sets its own tag on
                // itemView replaces it; the support library's RecyclerView leaves that tag to the
                // app.
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
