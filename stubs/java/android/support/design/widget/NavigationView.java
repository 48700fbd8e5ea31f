// Stand-in for the design library's NavigationView (com.android.support:design): a platform ListView that
// shows the items of a real Menu, inflated from the layout's app:menu, as that menu stands at each layout.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends ListView {
    private final Menu mMenu;
    private final List<MenuItem> mShownItems = new ArrayList<>();
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mShownItems.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return mShownItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getItemId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
            view.setText(getItem(position).getTitle());
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(getItem(position).getIcon(), null, null, null);
            return view;
        }
    };

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{getResources().getIdentifier("menu", "attr", context.getPackageName())});
        // A layout without app:menu gives id 0 here and inflating it throws, while the design
        // library's NavigationView just leaves the menu empty.
        new MenuInflater(context).inflate(a.getResourceId(0, 0), mMenu);
        a.recycle();
        setAdapter(mAdapter);
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setNavigationItemSelectedListener(final OnNavigationItemSelectedListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener's result is dropped, so no item gets checked; the design library's
                // NavigationView checks a checkable item when the listener returns true.
                listener.onNavigationItemSelected(mShownItems.get(position));
            }
        });
    }

    @Override
    protected void layoutChildren() {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < mMenu.size(); i++) {
            items.add(mMenu.getItem(i));
        }
        if (!items.equals(mShownItems)) {
            mShownItems.clear();
            mShownItems.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
        super.layoutChildren();
    }
}
