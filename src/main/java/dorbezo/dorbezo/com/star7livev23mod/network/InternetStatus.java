/*
 * Answers whether the device has an active network that is connected, giving false when no network
 * is active at all; each call asks the ConnectivityManager afresh.
 */
package dorbezo.dorbezo.com.star7livev23mod.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetStatus {
    private final Context mContext;

    public InternetStatus(Context context) {
        mContext = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
