/*
 * Callback contract reporting a clicked view, its position and an associated object.
 */
package dorbezo.dorbezo.com.star7livev23mod.interfaces;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position, Object obj);
}
