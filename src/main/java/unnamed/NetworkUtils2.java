/*
 * Offers two static network checks. hasKnownInterface looks for a device interface with one of two
 * fixed names, and isNetworkAvailable asks the system connectivity service whether the active
 * network is available. Every exit path of both methods measures the time since the method started
 * and prints it with a suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {
    /**
     * Returns true on the first interface whose name equals either fixed name. Any Throwable
     * raised while listing interfaces is printed and leads to false.
     */
    public static boolean hasKnownInterface() {
        long startTime = System.currentTimeMillis();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) || networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153579239L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579239L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Gives false for a null context, for a missing service and when there is no active network.
     * Otherwise it returns NetworkInfo.isAvailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579239L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return false;
        } else {
            // Looks up a system service by a fixed name and casts it to ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579239L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153579239L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                boolean available = networkInfo.isAvailable();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579239L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return available;
            }
        }
    }
}
