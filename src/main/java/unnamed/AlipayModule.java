/*
 * Runs Alipay for the request handler: the sign-in answers a ChainFilter, the order payment runs
 * off the main thread and answers on it, and a sign order opens as a viewed URL.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.util.Map;

/**
 * The Alipay module that the pay flow finds as AdRequestHandler (ClassMappings registers it): the Alipay sign-in
 * (requestAd), the payment of an order (requestAdWithCallback) and the page of a sign order (showAd).
 */
public class AlipayModule extends AppContextHolder2 implements AdRequestHandler {
    /**
     * Only this resultStatus counts as paid; any other status, or none, goes to onError.
     */
    private static final String PAID = "9000";

    @Override
    public void requestAd(Activity activity, boolean showLoading, ChainFilter slot) {
        // The filter hears a success through setNext with both ids, a cancel as handle(null) and a
        // failure as handle with its message.
        AlipayAuthHelper.authorize(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean result) {
                slot.setNext(new AuthResult(result.aliOpenId, result.aliUserId));
            }

            @Override
            public void onCancel() {
                slot.handle(null);
            }

            @Override
            public void onError(String message) {
                slot.handle(message);
            }
        });
    }

    @Override
    public void requestAdWithCallback(Activity activity, String orderInfo, String orderId, AdCallback2 callback) {
        // payV2 waits for the payment to end, so it runs in the background and only the callback
        // is posted to the main thread.
        MainThreadRunner.runInBackground(() -> {
            Map<String, String> answer = new PayTask(activity).payV2(orderInfo, true);
            String status = answer.get("resultStatus");
            MainThreadRunner.postToMainThread(() -> {
                if (PAID.equals(status)) {
                    callback.onSuccess();
                } else {
                    // A missing status is passed as -1; otherwise the status is parsed as the
                    // code, with the memo as the message.
                    callback.onError(status == null ? -1 : Integer.parseInt(status), answer.get("memo"));
                }
            });
        });
    }

    @Override
    public void showAd(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
