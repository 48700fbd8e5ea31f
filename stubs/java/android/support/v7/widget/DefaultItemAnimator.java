// Stand-in for the support library's DefaultItemAnimator (com.android.support:recyclerview-v7).
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
