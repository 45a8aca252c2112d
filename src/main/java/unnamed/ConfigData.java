/*
 * Implementations receive the whole result in a single call.
 */
package unnamed;

import android.util.Pair;

/**
 * 支付结果（微信支付）的回调：ConfigStore 持有，结果为（状态码，提示）。
 */
public interface ConfigData {
    void onResult(Pair<Integer, String> result);
}
