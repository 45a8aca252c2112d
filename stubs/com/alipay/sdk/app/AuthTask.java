// Stand-in for the Alipay SDK's sign-in (a sign-in service). No Alipay runs here: every request is answered
// as by a user who cancelled (resultStatus 6001), unless a test's own call to signIn() sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String nextResult;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", nextResult != null ? "9000" : "6001");
        answer.put("result", nextResult != null ? nextResult : "");
        answer.put("memo", nextResult != null ? "" : "user cancelled");
        nextResult = null;
        return answer;
    }

    /** For a test only: the next request succeeds with this result (e.g. "success=true&result_code=200&auth_code=..&user_id=.."). */
    public static void signIn(String result) {
        nextResult = result;
    }
}
