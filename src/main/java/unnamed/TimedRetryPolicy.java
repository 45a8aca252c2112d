/*
 * Volley retry policy that keeps DefaultRetryPolicy's timeout, retry count and backoff handling,
 * and adds a debug log of the current retry count after each retry that succeeds in scheduling
 * another attempt.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class TimedRetryPolicy extends DefaultRetryPolicy {
    public TimedRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        long aa = System.currentTimeMillis();
        // The parent raises the count and timeout and throws the error once no attempts remain, so
        // the log below is reached only when another attempt will be made.
        super.retry(volleyError);
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578595L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
