/*
 * Serves the in-app purchase service by forwarding each call, with its arguments and callbacks
 * unchanged, to one InnerBuyManager. setApplication must run first: it lets the superclass store
 * the application and then creates the manager, and any other method called before it throws
 * NullPointerException on the null field. Results reach the caller only through the success and
 * failure callbacks handed to the manager; getUserId is the only method that returns a value
 * itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends AppContextHolder2 implements InnerBuyService {

    /**
     * Null until setApplication runs; each further setApplication call swaps in a fresh instance
     * built from the new application.
     */
    private InnerBuyManager manager;

    /**
     * The argument, named orderId, goes to manager.setUserId; getUserId reads back through
     * manager.getUserId.
     */
    @Override
    public void setUserId(String orderId) {
        long startTime = System.currentTimeMillis();
        manager.setUserId(orderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * type is passed on as given; the verification result arrives only through success or failure.
     */
    @Override
    public void verifyPayToken(String type, SuccessCallback<String> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.verifyPayToken(type, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the subscription request; nothing is returned here, and the outcome comes through
     * the callbacks.
     */
    @Override
    public void subscribe(FunctionInnerBuy.PurchaseRequest purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.subscribe(purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads from the current manager, so before setApplication it throws instead of returning
     * null.
     */
    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId = manager.getUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * Takes no failure callback, so a failed query has no way back to the caller through this
     * method.
     */
    @Override
    public void queryMemberInfo(SuccessCallback<FunctionInnerBuy.MemberInfo> success) {
        long startTime = System.currentTimeMillis();
        manager.queryMemberInfo(success);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike queryProductList it takes no mode argument; the JSONArray reaches the caller through
     * success.
     */
    @Override
    public void queryAllProductList(SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.queryAllProductList(success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * productId is passed on unchanged; an OrderStatus reaches the caller through success.
     */
    @Override
    public void queryOrderStatus(String productId, SuccessCallback<FunctionInnerBuy.OrderStatus> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.queryOrderStatus(productId, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Required first call: runs the superclass setup, then creates the manager that every other
     * method forwards to.
     */
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        manager = new InnerBuyManager(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only call that takes an Activity; type is an int here, unlike the String type of
     * verifyPayToken.
     */
    @Override
    public void pay(Activity activity, int type, FunctionInnerBuy.PurchaseRequest purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.pay(activity, type, purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryPurchasedList(SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.queryPurchasedList(success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same arguments as subscribe, forwarded to manager.quickPay.
     */
    @Override
    public void quickPay(FunctionInnerBuy.PurchaseRequest purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.quickPay(purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * mode carries the CommodityType annotation and is otherwise forwarded unchanged.
     */
    @Override
    public void queryProductList(@FunctionInnerBuy.CommodityType String mode, SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.queryProductList(mode, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
