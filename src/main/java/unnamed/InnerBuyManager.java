/*
 * Implements the in-app purchase service: it checks membership, verifies pay tokens, starts
 * purchases and subscriptions, and queries orders and products. Membership state (expiry, pay
 * token, last check time and an owner key) is loaded from MMKV in the constructor, held in fields,
 * and written back after a successful server lookup. queryMemberInfo compares the stored owner key
 * with buildCacheKey and wipes the cache when they differ. Every network call goes through
 * ReportApi with Volley listeners, and results reach the caller through the supplied success or
 * error callback. pay passes its response to PayResponseListener, which then hands the outcome to
 * PayResultCallback or PayFailCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {
    private static final String CACHE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String EXPIRE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String TOKEN_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String USER_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String USER_ID_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Used to build device info for the owner key, for the installed-package check in subscribe,
     * and as the context for opening the pay URL in PayResponseListener.
     */
    private Application application;
    /**
     * Time of the last server membership lookup, in milliseconds; 0 means none. subscribe and
     * PayResponseListener reset it to 0 when an order is created, so the next queryMemberInfo goes
     * back to the server.
     */
    private long checkTime;
    /**
     * Membership expiry; queryMemberInfo treats any positive value as a member and answers from it
     * without a network call.
     */
    private long expireTime;
    private ReportApi apiClient;
    /**
     * Owner key read from storage; it is assigned only in the constructor, so queryMemberInfo
     * compares against the key stored at startup for the life of this object.
     */
    private String lastUserId;
    /**
     * Empty string when there is no token; it is filled by a successful verifyPayToken or by a
     * server membership lookup.
     */
    private String payToken;
    /**
     * Null until setUserId is called; it is sent with the subscribe, pay and purchased-list
     * requests.
     */
    private String userId;


    public InnerBuyManager(Application application) {
        this.application = application;
        this.apiClient = new ReportApi(application);

        // Reads the values that queryMemberInfo's server path and verifyPayToken persist. Expiry
        // defaults to 0 and the token to empty, so a first run counts as no membership.
        MMKV mmkv = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.expireTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        this.checkTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.payToken = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // May be null when nothing was stored; TextUtils.isEmpty treats null as empty, so the
        // owner check in queryMemberInfo is then skipped.
        this.lastUserId = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the owner key from buildCacheKey, not the userId field; queryMemberInfo's listener
     * stores this key next to the membership values.
     */
    public static String userIdOf(InnerBuyManager manager) {
        long tt = System.currentTimeMillis();
        String dd = manager.buildCacheKey();
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dd;
    }

    /**
     * Returns the value it sets, so a caller can use it inline.
     */
    public static long setCheckTime(InnerBuyManager manager, long checkTime) {
        long tt = System.currentTimeMillis();
        manager.checkTime = checkTime;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return checkTime;
    }

    /**
     * Clears the whole CACHE_NAME store, not only the membership keys.
     */
    private void clearCache() {
        long tt = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(CACHE_NAME);
        mmkv.clearAll();
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication(InnerBuyManager manager) {
        long tt = System.currentTimeMillis();
        Application dd = manager.application;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dd;
    }

    public static long setExpireTime(InnerBuyManager manager, long expireTime) {
        long tt = System.currentTimeMillis();
        manager.expireTime = expireTime;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expireTime;
    }

    /**
     * Persists the expiry through saveToCache, which also stamps the current owner key.
     */
    public static void saveExpireTime(InnerBuyManager manager, long expireTime) {
        long tt = System.currentTimeMillis();
        manager.saveToCache(expireTime);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getCheckTime(InnerBuyManager manager) {
        long tt = System.currentTimeMillis();
        long dd = manager.checkTime;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dd;
    }

    /**
     * Lets PayResultCallback and PayFailCallback send the final pay outcome through the private
     * reportEvent.
     */
    public static void reportPayResult(InnerBuyManager manager, String orderId, int type, int code, String msg) {
        long tt = System.currentTimeMillis();
        manager.reportEvent(orderId, type, code, msg);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setPayToken(InnerBuyManager manager, String payToken) {
        long tt = System.currentTimeMillis();
        manager.payToken = payToken;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return payToken;
    }

    /**
     * Sets the field, the stored expiry and the stored owner key together, so queryMemberInfo
     * later accepts the saved expiry as belonging to this device and session.
     */
    private void saveToCache(long expireTime) {
        long tt = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvProvider.getMmkv(CACHE_NAME);
        mmkv.encode(EXPIRE_KEY, expireTime);
        String cacheKey = this.buildCacheKey();

        mmkv.encode(USER_ID_KEY, cacheKey);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON event from the order id, pay type, result code and message, and sends it
     * through the AppConfig3 found in ServiceLocator.
     */
    private void reportEvent(String orderId, int type, int code, String msg) {
        long tt = System.currentTimeMillis();
        JSONObject data = new JSONObject();

        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderId);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
        appConfig.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Identifies the current device and session; cached purchase data belongs to this key.
    private String buildCacheKey() {
        long tt = System.currentTimeMillis();
        StringBuilder result = new StringBuilder();
        // Joins a device-info field, the session token and the app id with no separator; for
        // example "abc", "s1" and "42" give "abcs142". A change in any part changes the key, and
        // queryMemberInfo then drops the cached membership.
        result.append(CryptoUtil.buildDeviceInfo(this.application).optString(StringDecoder2.decode(new byte[]{}, new byte[]{}))).append(AppBootstrap2.getSessionToken()).append(AppBootstrap2.getConfig().getAppId());
        String dd = result.toString();
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dd;
    }

    @Override
    public void setUserId(String userId) {
        long tt = System.currentTimeMillis();
        this.userId = userId;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Verifies a token in three stages. An empty or null token fails with -1. A cached payToken is
     * compared locally with no network call: a match succeeds, and a mismatch fails with code 2.
     * Otherwise the server decides.
     */
    @Override
    public void verifyPayToken(final String token, final SuccessCallback<String> successCallback, final ResultCallback3 errorCallback) {
        long tt = System.currentTimeMillis();
        final String finalToken = token;
        if (TextUtils.isEmpty(token)) {
            // Only this early failure checks errorCallback for null.
            if (errorCallback != null) {
                errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!TextUtils.isEmpty(this.payToken)) {
                if (this.payToken.equals(token)) {
                    successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    errorCallback.onResult(new ErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }

                long cost = System.currentTimeMillis() - tt;
                if (cost > 1715153579112L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The server's state field picks the result. State 1 accepts the token and caches
                // it in memory and MMKV, so later calls take the local comparison path. States 2
                // and 3 fail with the same codes, and any other state fails with 0.
                this.apiClient.reportSimple(finalToken, new Response.Listener() {
                    public void handleResponse(JSONObject resp) {
                        long tt = System.currentTimeMillis();
                        int state = resp.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        switch (state) {
                            case 1:
                                InnerBuyManager.setPayToken(InnerBuyManager.this, finalToken);
                                MMKV mmkv = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), finalToken);
                                successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                break;
                            case 2:
                                errorCallback.onResult(new ErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                break;
                            case 3:
                                errorCallback.onResult(new ErrorInfo(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                break;
                            default:
                                errorCallback.onResult(new ErrorInfo(0, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }

                        long cost = System.currentTimeMillis() - tt;
                        if (cost > 1715153579111L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        long tt = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long cost = System.currentTimeMillis() - tt;
                        if (cost > 1715153579111L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long tt = System.currentTimeMillis();
                        // A network failure is reported as code 500 with the Volley message.
                        errorCallback.onResult(new ErrorInfo(500, error.getMessage()));

                        long cost = System.currentTimeMillis() - tt;
                        if (cost > 1715153579112L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long cost = System.currentTimeMillis() - tt;
                if (cost > 1715153579112L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Starts a subscription only when a required package is installed; otherwise it fails with -1
     * and sends no request. The request carries the userId, the product id and type 2.
     */
    @Override
    public void subscribe(FunctionInnerBuy.PurchaseRequest request, SuccessCallback<FunctionInnerBuy.PurchaseResult> successCallback, ResultCallback3 errorCallback) {
        long tt = System.currentTimeMillis();
        if (!AppPackageUtils.isPackageInstalled(this.application, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.apiClient.reportStat(this.userId, request.getProductId(), 2, new Response.Listener() {
                public void handleResponse(JSONObject response) {
                    long tt = System.currentTimeMillis();
                    if (response == null) {
                        errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        long cost = System.currentTimeMillis() - tt;
                        if (cost > 1715153579110L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // The response gives an encrypted string for the ad request and an order
                        // id; optString yields an empty string when a field is missing.
                        String encryptedAdCode = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String orderId = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Clears the last check time so that the membership query after this order
                        // asks the server again.
                        InnerBuyManager.setCheckTime(InnerBuyManager.this, 0L);

                        try {
                            // Decryption, the service lookup and showAd all sit in one try, so a
                            // failure at any of them becomes error -1. Success is reported with
                            // the order id once showAd returns, without waiting for an ad outcome.
                            String decryptedAd = StringCipher.decrypt(encryptedAdCode);
                            AdRequestHandler adRequestHandler = ServiceLocator.get(AdRequestHandler.class);
                            adRequestHandler.showAd(AppBootstrap2.getApp(), decryptedAd);
                            FunctionInnerBuy.PurchaseResult adOrderInfo = new FunctionInnerBuy.PurchaseResult();
                            adOrderInfo.setOrderId(orderId);
                            successCallback.onSuccess(adOrderInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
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
            }, (e) -> {
                long tt2 = System.currentTimeMillis();
                // Network failures are converted by ErrorInfo.fromVolleyError and passed through
                // unchanged.
                ErrorInfo errorInfo = ErrorInfo.fromVolleyError(e);
                errorCallback.onResult(errorInfo);
                long cost2 = System.currentTimeMillis() - tt2;
                if (cost2 > 1715153579112L) {
                    System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getUserId() {
        long tt = System.currentTimeMillis();
        String dd = this.userId;
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dd;
    }

    /**
     * Answers from cache when it can and asks the server otherwise. The order matters: the owner
     * check runs first, so a mismatched cache is zeroed before the expiry and check-time tests
     * read it.
     */
    @Override
    public void queryMemberInfo(final SuccessCallback<FunctionInnerBuy.MemberInfo> callback) {
        long tt = System.currentTimeMillis();
        // Cached values belong to another device or session: drop them
        if (!TextUtils.isEmpty(this.lastUserId) && !this.buildCacheKey().equals(this.lastUserId)) {
            this.clearCache();
            this.expireTime = 0L;
            this.payToken = "";
            this.checkTime = 0L;
        }

        // Any positive expiry counts as a member, whatever the current time; the server is not
        // asked.
        if (this.expireTime > 0L) {
            FunctionInnerBuy.MemberInfo result = new FunctionInnerBuy.MemberInfo();
            result.setExpireTime(this.expireTime);
            result.setPayToken(this.payToken);
            callback.onSuccess(result);
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.checkTime > 0L && ServerTimeClock.isSameBucket(System.currentTimeMillis(), this.checkTime)) {
            FunctionInnerBuy.MemberInfo result = new FunctionInnerBuy.MemberInfo();
            result.setExpireTime(this.expireTime);
            result.setPayToken(this.payToken);
            callback.onSuccess(result);
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.apiClient.reportBasic(new Response.Listener() {
                public void handleResponse(JSONObject resp) {
                    long tt = System.currentTimeMillis();
                    String payToken = resp.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long expireTime = resp.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // One specific token value from the server is normalised to an empty string
                    // before it is stored or returned.
                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(payToken)) {
                        payToken = "";
                    }

                    FunctionInnerBuy.MemberInfo result = new FunctionInnerBuy.MemberInfo();
                    result.setExpireTime(expireTime);
                    result.setPayToken(payToken);
                    // Updates the fields first, then persists expiry, token, check time and owner
                    // key, so a restart reloads the same state and passes the owner check.
                    InnerBuyManager.setExpireTime(InnerBuyManager.this, expireTime);
                    InnerBuyManager.setPayToken(InnerBuyManager.this, payToken);
                    InnerBuyManager.setCheckTime(InnerBuyManager.this, System.currentTimeMillis());
                    MMKV mmkv = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), expireTime);
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), payToken);
                    // Reads back the check time that setCheckTime just set three lines above.
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyManager.getCheckTime(InnerBuyManager.this));
                    mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyManager.userIdOf(InnerBuyManager.this));
                    callback.onSuccess(result);
                    long cost = System.currentTimeMillis() - tt;
                    if (cost > 1715153579111L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(Object response) {
                    long tt = System.currentTimeMillis();
                    handleResponse((JSONObject) response);
                    long cost = System.currentTimeMillis() - tt;
                    if (cost > 1715153579111L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                // A network failure is delivered as success with expiry 0 and an empty token, not
                // as an error. Nothing is cached, so the next call tries the server again.
                @Override
                public void onErrorResponse(VolleyError error) {
                    long tt = System.currentTimeMillis();
                    FunctionInnerBuy.MemberInfo result = new FunctionInnerBuy.MemberInfo();
                    result.setExpireTime(0L);
                    result.setPayToken("");
                    callback.onSuccess(result);
                    long cost = System.currentTimeMillis() - tt;
                    if (cost > 1715153579111L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void queryAllProductList(SuccessCallback<JSONArray> callback, ResultCallback3 eback) {
        long tt = System.currentTimeMillis();
        // A null userId is passed through to queryProductList, which sends it as is.
        this.queryProductList((String) null, callback, eback);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, final SuccessCallback<FunctionInnerBuy.OrderStatus> SuccessCallback, final ResultCallback3 ErrorCallback) {
        long tt = System.currentTimeMillis();
        // The response is mapped onto OrderStatus with fastjson; a null result is reported as
        // error -1.
        this.apiClient.reportRecord(orderId, new Response.Listener() {
            public void handleResponse(JSONObject response) {
                long tt = System.currentTimeMillis();
                FunctionInnerBuy.OrderStatus orderStatus = JSON.parseObject(response.toString(), FunctionInnerBuy.OrderStatus.class);
                if (orderStatus != null) {
                    SuccessCallback.onSuccess(orderStatus);
                } else {
                    ErrorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }

                long cost = System.currentTimeMillis() - tt;
                if (cost > 1715153579111L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long tt = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long cost = System.currentTimeMillis() - tt;
                if (cost > 1715153579111L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long tt = System.currentTimeMillis();
                ErrorInfo errorInfo = ErrorInfo.fromVolleyError(error);
                ErrorCallback.onResult(errorInfo);
                long cost = System.currentTimeMillis() - tt;
                if (cost > 1715153579111L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts pay modes 0, 1 and 2; any other mode fails with -1 before any request is sent.
     */
    @Override
    public void pay(Activity activity, int payMode, FunctionInnerBuy.PurchaseRequest request, SuccessCallback<FunctionInnerBuy.PurchaseResult> OnPurchaseSuccess, ResultCallback3 onPurchaseFailed) {
        long tt = System.currentTimeMillis();
        if (payMode != 0 && payMode != 1 && payMode != 2) {
            onPurchaseFailed.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Mode 0 is handled as mode 1
            if (payMode == 0) {
                // For example, mode 0 is sent to the server as 1, and PayResponseListener then
                // takes the mode-1 branch.
                payMode = 1;
            }

            // PayResponseListener receives the chosen mode and the caller's callbacks. On a
            // network error the code and a prefixed message are tracked first, and then the same
            // ErrorInfo goes to the caller.
            this.apiClient.reportWithExtras(this.userId, request.getProductId(), request.getPrice(), payMode, request.getExtra(), new PayResponseListener(this, onPurchaseFailed, payMode, OnPurchaseSuccess, activity), (e) -> {
                long tt2 = System.currentTimeMillis();
                ErrorInfo errorInfo = ErrorInfo.fromVolleyError(e);
                AdTrackReporter.reportErrorCode(errorInfo.getErrorCode2(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorInfo.getErrorMessage());
                onPurchaseFailed.onResult(errorInfo);
                long cost2 = System.currentTimeMillis() - tt2;
                if (cost2 > 1715153579112L) {
                    System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            long cost = System.currentTimeMillis() - tt;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void queryPurchasedList(SuccessCallback<JSONArray> callback, ResultCallback3 errorCallback) {
        long tt = System.currentTimeMillis();
        // Succeeds with the array stored under a fixed key; if the response has no such array, it
        // fails with -1.
        this.apiClient.reportOptionalValue(this.userId, (response) -> {
            long tt2 = System.currentTimeMillis();
            JSONArray products = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (products != null) {
                callback.onSuccess(products);
            } else {
                errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long cost2 = System.currentTimeMillis() - tt2;
            if (cost2 > 1715153579112L) {
                System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            long tt2 = System.currentTimeMillis();
            ErrorInfo errorInfo = ErrorInfo.fromVolleyError(error);
            errorCallback.onResult(errorInfo);
            long cost = System.currentTimeMillis() - tt2;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void quickPay(FunctionInnerBuy.PurchaseRequest request, SuccessCallback<FunctionInnerBuy.PurchaseResult> OnPurchaseSuccess, ResultCallback3 onPurchaseFailed) {
        long tt = System.currentTimeMillis();
        // Always uses mode 1 and the activity currently on top, as tracked by ActivityUtils.
        this.pay(ActivityUtils.getTopActivity(), 1, request, OnPurchaseSuccess, onPurchaseFailed);
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProductList(String userId, SuccessCallback<JSONArray> callback, ResultCallback3 errorCallback) {
        long tt = System.currentTimeMillis();
        // userId may be null when called from queryAllProductList. A response without the expected
        // array fails with -1.
        this.apiClient.reportOptionalText(userId, (response) -> {
            long tt2 = System.currentTimeMillis();
            JSONArray accounts = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (accounts != null) {
                callback.onSuccess(accounts);
            } else {
                errorCallback.onResult(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long cost2 = System.currentTimeMillis() - tt2;
            if (cost2 > 1715153579112L) {
                System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            long tt2 = System.currentTimeMillis();
            ErrorInfo errorInfo = ErrorInfo.fromVolleyError(error);
            errorCallback.onResult(errorInfo);
            long cost = System.currentTimeMillis() - tt2;
            if (cost > 1715153579112L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - tt;
        if (cost > 1715153579112L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
