// Stand-in for the support library's GridLayoutManager (com.android.support:recyclerview-v7).
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }
}
