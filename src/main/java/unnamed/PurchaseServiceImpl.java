package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends AppContextHolder2 implements InnerBuyService {

    private InnerBuyManager manager;

    @Override
    public void queryOrder(String orderId) {
        long startTime = System.currentTimeMillis();
        manager.queryOrder(orderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestSign(String type, SuccessCallback<String> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.requestSign(type, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPurchase(FunctionInnerBuy.PurchaseInfo purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.requestPurchase(purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    @Override
    public void requestProducts(SuccessCallback<FunctionInnerBuy.ProductInfo> success) {
        long startTime = System.currentTimeMillis();
        manager.requestProducts(success);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestSubscriptions(SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.requestSubscriptions(success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryStatus(String productId, SuccessCallback<FunctionInnerBuy.OrderStatus> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.queryStatus(productId, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    @Override
    public void startPurchase(Activity activity, int type, FunctionInnerBuy.PurchaseInfo purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.startPurchase(activity, type, purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void restorePurchases(SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.restorePurchases(success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestRefund(FunctionInnerBuy.PurchaseInfo purchaseInfo, SuccessCallback<FunctionInnerBuy.PurchaseResult> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.requestRefund(purchaseInfo, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestOrderList(@FunctionInnerBuy.CommodityType String mode, SuccessCallback<JSONArray> success, ResultCallback3 failure) {
        long startTime = System.currentTimeMillis();
        manager.requestOrderList(mode, success, failure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
