/*
 * A ServiceLocatorBase subclass whose onEvent receives a context, a string and a JSON object.
 * Apart from measuring its own run time, it does nothing with them.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DefaultStatsHandler extends ServiceLocatorBase {
    @Override
    public void onEvent(Context context, String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579082L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }
}
