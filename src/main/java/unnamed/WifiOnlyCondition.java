/*
 * Gates download handling on the network type: handle records whether the active network is a
 * connected Wi-Fi link and returns true only when it is not. canInstall and canOpen reuse that
 * recorded value, so they reflect the most recent handle call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiOnlyCondition extends UpdateStrategy {
    private boolean isWifi;

    private boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ActivityTracker.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo can return null when no network is active, which yields false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean canInstall() {
        return !isWifi;
    }

    @Override
    public boolean canOpen() {
        return !isWifi;
    }

    @Override
    public boolean handle(DownloadRequest request) {
        isWifi = isWifiConnected();
        return !isWifi;
    }
}
