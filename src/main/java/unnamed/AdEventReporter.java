/*
 * Sends analytics events and ad requests through the network client base class. Events flow from
 * sendEventAsync, which hands work to BackgroundExecutor2, into sendEventSync and then sendEvent,
 * which passes the event name and JSON payload to the EventTracker3 instance obtained for the
 * context held in mContext. sendAdRequest instead builds a request from the task manager returned
 * by createTaskManager and enqueues it with enqueueSigned, only logging when it succeeds.
 * getBaseUrl supplies the base URL to the base class.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdEventReporter extends BaseNetClient {
    public AdEventReporter(Context context) {
        super(context);
    }

    /**
     * Runs on the background thread reached from sendEventAsync and only calls sendEvent, so all
     * delivery logic lives in sendEvent.
     */
    private void sendEventSync(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        sendEvent(str, jSONObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579070L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEventAsync(final String str, final JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns as soon as the task is handed off, so an exception thrown inside report never
        // reaches this caller.
        BackgroundExecutor2.executeOnBackground(() -> sendEventSync(str, jSONObject));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579070L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tracker is fetched through getInstance on every call rather than kept in a field of
        // this class.
        EventTracker3.getInstance(this.mContext).report(str, jSONObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579070L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The URL is a decoded constant, computed again on every call rather than stored.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579070L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void sendAdRequest(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses method code 0 and null params, with a success listener that only logs; no error
        // listener is set here, so a failed request gets no callback from this class.
        createTaskManager().setUrl(str).setMethod(0).setParams(null).setSuccessListener(obj -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed1 = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed1 > 1715153579070L) {
                System.out.println(elapsed1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build().enqueueSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579070L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
