/*
 * Callback contract passing a clicked view, header, position, object and flag.
 */
package dorbezo.dorbezo.com.star7livev23mod.interfaces;

import android.view.View;

public interface FragmentTransitionListener {

    void onClick(View view, String header,int position, Object Obj, boolean updater);

}
