/*
 * Handles the server response to InnerBuyManager.pay. It reads the order id and an encrypted
 * string, resets the manager's check time so the next membership query asks the server, and
 * decrypts the string. It then dispatches on payType: mode 1 opens the decrypted value through
 * WechatApiCallback with a PayResultCallback, and mode 2 starts an ad request with a
 * PayFailCallback. The fields are public final so those callbacks can reach the caller's
 * callbacks, the pay type and the manager.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONObject;

public class PayResponseListener implements Response.Listener {
    public final InnerBuyManager outer;
    public final ResultCallback3 errorCallback;
    public final int payType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public PayResponseListener(InnerBuyManager outer, ResultCallback3 errorCallback, int payType, SuccessCallback successCallback, Activity activity) {
        this.outer = outer;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    public void handleResponse(JSONObject data) {
        long tt = System.currentTimeMillis();
        // A null response fails with -1 and leaves the check time untouched.
        if (data == null) {
            this.errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579110L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String orderId = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String encryptedAdCode = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            InnerBuyManager.setCheckTime(this.outer, 0L);

            try {
                String decryptedUrl = StringCipher.decrypt(encryptedAdCode);
                // pay only passes 1 or 2 here, since it maps 0 to 1 and rejects other modes, so
                // one of these branches runs.
                if (this.payType == 1) {
                    WechatApiCallback wechatApi = ServiceLocator.get(WechatApiCallback.class);
                    wechatApi.openUrl(InnerBuyManager.getApplication(this.outer), decryptedUrl, new PayResultCallback(this, orderId));
                } else if (this.payType == 2) {
                    AdRequestHandler adRequest = ServiceLocator.get(AdRequestHandler.class);
                    adRequest.requestAdWithCallback(this.activity, decryptedUrl, orderId, new PayFailCallback(this, orderId));
                }
            } catch (Exception e) {
                AdTrackReporter.reportErrorCode(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                this.errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579110L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        long tt = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579110L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
