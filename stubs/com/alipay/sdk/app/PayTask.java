// Stand-in for the Alipay SDK's payment (a billing service). No Alipay runs here: every payment is answered
// unpaid, as by a user who cancelled (resultStatus 6001), unless a test's own call to pay() sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", nextPaid ? "9000" : "6001");
        answer.put("result", "");
        answer.put("memo", nextPaid ? "" : "user cancelled");
        nextPaid = false;
        return answer;
    }

    /** For a test only: the next payment is paid. */
    public static void pay() {
        nextPaid = true;
    }
}
