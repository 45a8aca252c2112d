package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * 请求的重试配置：Volley 的 DefaultRetryPolicy（超时、重试次数、退避倍数）。
 */
public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
