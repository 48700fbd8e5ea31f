// Stand-in for the support library's DrawerLayout (com.android.support:support-v4): the child laid out
// with gravity start is the drawer, shown over the content when open and hidden when closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> mListeners = new ArrayList<>();

    public interface DrawerListener {
        void onDrawerStateChanged(boolean open);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no child whose layout_gravity is exactly start, inflation throws here, and left
        // does not match start; the support library's DrawerLayout resolves gravity against layout
        // direction and needs no drawer.
        findDrawer(Gravity.START).setVisibility(GONE);
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }

    public void addDrawerListener(DrawerListener listener) {
        mListeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(gravity, true);
    }

    public void closeDrawer(int gravity) {
        setDrawerOpen(gravity, false);
    }

    private void setDrawerOpen(int gravity, boolean open) {
        findDrawer(gravity).setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : mListeners) {
            listener.onDrawerStateChanged(open);
        }
    }
}
