/*
 * Specialises JsonRequestBase for log uploads. The prefs name is built from a decoded endpoint key
 * through buildUrl, while uploadJson and flush delegate straight to the base class. Each override
 * times the call and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonLogWriter extends JsonRequestBase {
    private static final String endpointKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonLogWriter(Context ctx) {
        super(ctx);
    }

    @Override
    public String getPrefsName() {
        long startTime = System.currentTimeMillis();
        // The prefs name is whatever buildUrl returns for endpointKey, so it changes whenever
        // buildUrl's output for that key changes.
        String name = buildUrl(endpointKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public void uploadJson(JSONObject payload) {
        long startTime = System.currentTimeMillis();
        // Upload behaviour is entirely the base class's; this override adds only timing.
        super.uploadJson(payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        super.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
