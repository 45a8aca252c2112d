/*
 * Runs an Alipay authorization by asking the server, through RequestManager, for an encrypted auth
 * string. It Base64-decodes and decrypts that string, hands the plain text to the Alipay SDK's
 * AuthTask, and turns the SDK's result fields into a success, cancel or error call. Every notify
 * helper ignores a null callback, so callers may pass none.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {
    private static final String unusedValue = StringDecoder2.decode(new byte[0], new byte[0]);
    /**
     * These are the expected result values; comparing them with TextUtils.equals means a null
     * result field simply fails to match instead of throwing.
     */
    private static final String successResultCode = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String cancelledStatus = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String failedStatus = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String unusedLabel = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String successMemo = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String failedMemo = StringDecoder2.decode(new byte[0], new byte[0]);
    private static final String unusedKey = StringDecoder2.decode(new byte[0], new byte[0]);

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public static void authorize(final Activity activity,
                                 final AlipayAuthCallback callback) {
        try {
            // The response handler runs once the register request returns; a missing data object
            // or an empty payload ends in an error before the SDK is touched.
            RequestManager.getInstance().requestRegister(resp -> {
                JSONObject data = resp.optJSONObject(StringDecoder2.decode(new byte[0], new byte[0]));
                if (data == null) {
                    notifyError(callback, StringDecoder2.decode(new byte[0], new byte[0]));
                    return;
                }
                String base64Payload = data.optString(StringDecoder2.decode(new byte[0], new byte[0]));
                data.optString(StringDecoder2.decode(new byte[0], new byte[0]));

                if (TextUtils.isEmpty(base64Payload)) {
                    notifyError(callback, StringDecoder2.decode(new byte[0], new byte[0]));
                    return;
                }
                // The payload is Base64 text of encrypted bytes; decoding, decrypting and reading
                // the result as UTF-8 yields the string AuthTask expects.
                byte[] decoded = Base64.decode(base64Payload, Base64.DEFAULT);
                byte[] decrypted = Base64Crypto.decrypt(decoded);
                String plainText = new String(decrypted, StandardCharsets.UTF_8);

                // authV2 returns the SDK's result map; ParsedParams wraps it, its primary value is
                // read as the status and its fourth segment as the memo checked below.
                Map<String, String> mapResult = new AuthTask(activity).authV2(plainText, true);
                ParsedParams parsed = new ParsedParams(mapResult, true);

                String resultStatus = parsed.getPrimaryValue();
                // Success needs both the status and the fourth segment to match; even then both
                // the first and second segments must be non-empty to build the AlipayAuthBean,
                // otherwise an error is reported.
                if (TextUtils.equals(resultStatus, successResultCode) &&
                        TextUtils.equals(parsed.getFourthSegment(), successMemo)) {
                    if (!TextUtils.isEmpty(parsed.getFirstSegment()) && !TextUtils.isEmpty(parsed.getSecondSegment())) {
                        notifySuccess(callback, new AlipayAuthBean(parsed.getFirstSegment(), parsed.getSecondSegment()));
                    } else {
                        StringDecoder2.decode(new byte[0], new byte[0]);
                        notifyError(callback,
                                StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                } else if (TextUtils.equals(resultStatus, cancelledStatus)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, failedStatus)) {
                    notifyError(callback,
                            StringDecoder2.decode(new byte[0], new byte[0]));
                } else if (TextUtils.equals(parsed.getFourthSegment(), failedMemo)) {
                    notifyError(callback, StringDecoder2.decode(new byte[0], new byte[0]));
                } else {
                    notifyError(callback, StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String msg) {
        if (callback != null) callback.onError(msg);
    }

    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean result) {
        if (callback != null) callback.onSuccess(result);
    }
}
