// Stand-in for the NoInternetDialog library's connectivity check (no registry here serves it): the real check.
package am.appwise.components.ni;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NoInternetUtils {
    /** True when the device has a connected network. */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
