/*
 * Static helpers that check for an active network connection, reduce a URL string to its protocol,
 * host and optional port, and flatten a multi-valued header map into one semicolon-joined string
 * per key.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        // The service is looked up through the application context. A null active network, as when
        // no network is up, gives false.
        ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }

    /**
     * Path, query and fragment are dropped. A URL written with port 8080 keeps ":8080"; without a
     * port getPort returns -1, so nothing is appended. Null or empty input gives "", and input
     * that URL cannot parse is returned unchanged.
     */
    public static String getOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL parsedURL = new URL(url);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(parsedURL.getProtocol());
            stringBuilder.append("://");
            stringBuilder.append(parsedURL.getHost());
            int port = parsedURL.getPort();
            if (port != -1) {
                stringBuilder.append(":");
                stringBuilder.append(port);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * One builder is cleared and reused for each entry. Values a and b become "a;b" once the
     * trailing separator is cut, and a null or empty list maps its key to "". headers must be
     * non-null.
     */
    public static Map<String, String> joinHeaderValues(Map<String, List<String>> headers) {
        StringBuilder stringBuilder = new StringBuilder();
        Map<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            List<String> values = entry.getValue();

            stringBuilder.delete(0, stringBuilder.length());

            if (values != null && values.size() > 0) {
                for (String value : values) {
                    stringBuilder.append(value);
                    stringBuilder.append(";");
                }
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            result.put(entry.getKey(), stringBuilder.toString());
        }
        return result;
    }
}
