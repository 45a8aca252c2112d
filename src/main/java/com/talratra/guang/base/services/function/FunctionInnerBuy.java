/*
 * Declares the purchase operations that callers run against the pay server. Each operation answers
 * asynchronously through callbacks rather than a return value. Most calls take a success callback
 * for the typed result and a separate ResultCallback3 for failures, but queryMemberInfo takes only
 * the success callback. The nested classes carry data through those callbacks: a PurchaseRequest
 * goes in, and MemberInfo, PurchaseResult and OrderStatus come out. setUserId and getUserId pair
 * up around a user id, while queryProductList takes its user id as an argument instead.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONArray;

import unnamed.ResultCallback3;
import unnamed.SuccessCallback;

/** In-app purchase: membership, products, orders and payment, as the pay server keeps them. */
public interface FunctionInnerBuy {

    /** The kind of commodity an order list is asked for. */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    void setUserId(String userId);

    String getUserId();

    /**
     * The token is passed in as is, and its outcome arrives either as a String in successCallback
     * or through errorCallback.
     */
    void verifyPayToken(String token, SuccessCallback<String> successCallback, ResultCallback3 errorCallback);

    void subscribe(PurchaseRequest request, SuccessCallback<PurchaseResult> successCallback, ResultCallback3 errorCallback);

    void queryMemberInfo(SuccessCallback<MemberInfo> callback);

    void queryAllProductList(SuccessCallback<JSONArray> callback, ResultCallback3 errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ResultCallback3 errorCallback);

    /**
     * Unlike subscribe and quickPay, this call also needs an Activity and an int payMode alongside
     * the request.
     */
    void pay(Activity activity, int payMode, PurchaseRequest request, SuccessCallback<PurchaseResult> successCallback, ResultCallback3 errorCallback);

    void queryPurchasedList(SuccessCallback<JSONArray> callback, ResultCallback3 errorCallback);

    void quickPay(PurchaseRequest request, SuccessCallback<PurchaseResult> successCallback, ResultCallback3 errorCallback);

    void queryProductList(String userId, SuccessCallback<JSONArray> callback, ResultCallback3 errorCallback);

    /** Membership: until when it runs (0: not a member) and the token that proves it. */
    class MemberInfo {
        private long expireTime;
        private String payToken;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getPayToken() {
            return payToken;
        }

        public void setPayToken(String payToken) {
            this.payToken = payToken;
        }
    }

    /** What the user buys. */
    class PurchaseRequest {
        private String productId;
        private int price;
        private String extra;

        /**
         * All three values are fixed at construction, and the class has getters but no setters, so
         * a changed purchase needs a new request.
         */
        public PurchaseRequest(String productId, int price, String extra) {
            this.productId = productId;
            this.price = price;
            this.extra = extra;
        }

        public String getProductId() {
            return productId;
        }

        public int getPrice() {
            return price;
        }

        public String getExtra() {
            return extra;
        }
    }

    /** The order a purchase made. */
    class PurchaseResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order as the pay server reports it. */
    class OrderStatus {
        private String orderId;
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
