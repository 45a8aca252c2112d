/*
 * Fetches the DebugManager for the context, calls clear() on it and returns what clear() returns,
 * so each call clears the manager before handing it out.
 */
package unnamed;

import android.content.Context;

public class AdManagerProvider {
    public static DebugManager getAdManager(Context context) {
        long startTime = System.currentTimeMillis();
        DebugManager debugManager = DebugManager.getInstance(context).clear();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579652L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugManager;
    }
}
