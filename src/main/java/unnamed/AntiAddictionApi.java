/*
 * Sends one anti-addiction event (an action, a page and two event values) as a JSON body to the
 * event path, then prints the elapsed time if it passes a fixed limit.
 */
package unnamed;

import org.json.JSONObject;

public class AntiAddictionApi extends TypedHolder<Object> {
    public void reportEvent(String action, String page, String event1, String event2, ResultCallback10<Object> callback) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        // A failed put is only printed; the body is still sent with the fields put before it.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event1);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String bodyStr = body.toString();
        requestData(AppBootstrap2.getApp(),
                AntiAddictionPaths.EVENT,
                bodyStr,
                callback);
        // The elapsed time covers building the body and the requestData call, and is printed only
        // above the limit below.
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578545L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
