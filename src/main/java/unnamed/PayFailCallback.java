/*
 * Finishes a mode-2 purchase after the ad request started by PayResponseListener. On error it
 * tracks the code, passes it to the caller's error callback and records a pay-result event with
 * that code. On success it tracks the order id, returns a PurchaseResult carrying it and records
 * code 200 with an empty message. The callbacks and the pay type come from the PayResponseListener
 * that created it.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayFailCallback implements AdCallback2 {
    public final PayResponseListener outer;
    public final String orderId;


    public PayFailCallback(PayResponseListener outer, String orderId) {
        this.outer = outer;
        this.orderId = orderId;
    }

    @Override
    public void onError(int code, String msg) {
        long tt = System.currentTimeMillis();
        AdTrackReporter.reportErrorCode(code, msg);
        this.outer.errorCallback.onResult(new ErrorInfo(code, msg));
        InnerBuyManager.reportPayResult(this.outer.outer, this.orderId, this.outer.payType, code, msg);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579110L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long tt = System.currentTimeMillis();
        AdTrackReporter.reportSimple(this.orderId);
        FunctionInnerBuy.PurchaseResult orderInfo = new FunctionInnerBuy.PurchaseResult();
        orderInfo.setOrderId(this.orderId);
        this.outer.successCallback.onSuccess(orderInfo);
        // Code 200 with an empty message marks success in the pay-result event.
        InnerBuyManager.reportPayResult(this.outer.outer, this.orderId, this.outer.payType, 200, "");
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579110L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
