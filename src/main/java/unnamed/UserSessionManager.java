/*
 * Keeps the signed-in user session in memory and mirrors it into an MMKV store so that a later
 * start can reuse it. requestUserInfo is the main entry point: it answers at once from memory,
 * queues the caller while a sign-in request is outstanding, reuses a recently saved copy, or sends
 * a sign-in request. The reply to that request goes through handleLoginResponse or
 * handleLoginError into applyUserInfo, which fills the session fields and drains the waiting
 * callbacks. The third-party bind and WeChat login paths parse their replies into userInfo and
 * persist it, but they leave the queued callbacks alone. logout clears the fields and removes the
 * cached JSON.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserSessionManager extends AppContextHolder2 implements AccountService {
    /**
     * These names are decoded once when the class loads and are shared by every read and write
     * that uses these constants.
     */
    private static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timeStampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String lastLoginTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final ApiClient apiClient;
    /**
     * Null means no session; isLoggedIn, addListener, getRequest and postRequest all branch on it.
     */
    private UserInfo userInfo;
    /**
     * Loaded from the store at construction and replaced only by a nonzero value passed to
     * saveCtime; getTimestampMillis returns it and getTimeOffsetMillis falls back to it.
     */
    private long ctime;
    /**
     * Copied from userInfo by applyUserInfo and handleUserInfoUpdate; bindThirdParty returns early
     * while this flag is set.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * Waiters for the sign-in request in flight. requestUserInfo treats a non-empty list as proof
     * that a request is outstanding. The copy-on-write lists let a loop over a snapshot run while
     * other calls add to them.
     */
    private final List<Listener<UserInfo>> successCallbacks;
    private final List<ErrorListener> errorCallbacks;
    /**
     * Callbacks from addListener that are told the outcome of the next sign-in and then cleared.
     */
    private List<LoginCallback3> pendingCallbacks;
    /**
     * Set by setTimeOffsetMillis; zero means it was never set, and getTimeOffsetMillis then
     * returns ctime.
     */
    private long currentTimeStamp;
    /**
     * Set when sign-in failed with no cached copy to fall back on, so that addListener fails at
     * once; only a new request from requestUserInfo resets it.
     */
    private boolean loginFailed = false;
    /**
     * Raised when a cached session is reused; refreshUserInfo sends its request only while this
     * flag is set.
     */
    private boolean needRefresh = false;

    /** The account service that the service locator creates, on the running application. */
    public UserSessionManager() {
        this(AppBootstrap2.getApp());
        setApplication(AppBootstrap2.getApp());
    }

    /**
     * Builds the API client and restores ctime and currentTimeStamp from the store, so the time
     * getters return persisted values before any sign-in. The user itself is not loaded here; it
     * is read from the cache only by requestUserInfo or handleLoginError.
     */
    public UserSessionManager(Context context) {
        this.apiClient = new ApiClient(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV store = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ctime = store.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        currentTimeStamp = store.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns the stored session, or null when the JSON is empty, fails to parse, or belongs to
     * another device. An accepted copy gets the local clock as its timestamp.
     */
    private UserInfo loadCachedUserInfo() {
long funcStart = System.currentTimeMillis();
try {
            MMKV store = MmkvProvider.getMmkv(storeName);
            String json = store.decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
return null;
}
            // If parsing throws or yields null, the exception is caught below and the method
            // returns null.
            UserInfo cached = com.alibaba.fastjson.JSON.parseObject(json, UserInfo.class);
            // A copy with no device id, or one whose id matches this device, is accepted; a copy
            // saved under device "A" and read on device "B" falls through to the null return.
            if (TextUtils.isEmpty(cached.getDeviceId()) || cached.getDeviceId().equals(AppBootstrap2.getDeviceIdSafe(AppBootstrap2.getApp()))) {
                cached.setCurrentTimeStamp(System.currentTimeMillis());
                return cached;
            }
        } catch (Exception ignored) {
        } finally {
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}
        
        return null;
    }

    /**
     * fromCache false means a fresh server reply: it syncs the server clock and persists ctime and
     * the user, while a cached copy is not written back. Then StartupManager flushes its queue,
     * the success waiters run, and every list is emptied.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
long funcStart = System.currentTimeMillis();
userInfo = info;
        if (userInfo != null) {
            AppConfigManager.getInstance().setLoggedIn(true);
            bindWeixinFlag = userInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            if (!fromCache) {
                ServerTimeClock.syncServerTime(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            StartupManager.getInstance().flushPending();
            for (Listener<UserInfo> callback : successCallbacks) {
                if (callback != null) {
                    callback.onResponse(userInfo);
                }
            }
        }
        // Emptying both lists marks that no request is in flight, so the next requestUserInfo
        // without a session sends again.
        successCallbacks.clear();
        errorCallbacks.clear();
        // This loop is outside the null check, so pending callbacks get onSuccess even when info
        // is null.
        if (pendingCallbacks != null) {
            for (LoginCallback3 callback : pendingCallbacks) {
                callback.onSuccess(userInfo);
            }
            pendingCallbacks.clear();
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * The whole reply body is parsed as the user and applied as fresh data.
     */
    private void handleLoginResponse(JSONObject response) {
long funcStart = System.currentTimeMillis();
UserInfo info = com.alibaba.fastjson.JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(info, false);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Falls back to the cached copy whatever its age, unlike the 30-minute rule in
     * requestUserInfo. Only without a copy does it record the failure, clear the logged-in flag
     * and pass the error to both kinds of waiter.
     */
    private void handleLoginError(VolleyError error) {
long funcStart = System.currentTimeMillis();
UserInfo cached = loadCachedUserInfo();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            loginFailed = true;
            AppConfigManager.getInstance().setLoggedIn(false);
            for (ErrorListener errorCallback : errorCallbacks) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(error);
                }
            }
            if (pendingCallbacks != null) {
                for (LoginCallback3 callback : pendingCallbacks) {
                    callback.onFailure(error.getMessage());
                }
                pendingCallbacks.clear();
            }
        }
        // In the cached branch applyUserInfo has already emptied these lists; in the failure
        // branch this is what ends the in-flight state.
        successCallbacks.clear();
        errorCallbacks.clear();
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * The write runs in the background through MainThreadRunner, so the caller returns before the
     * store holds the data. The JSON and the current time in milliseconds go under two keys.
     */
    private void saveUserInfo(UserInfo info) {
long funcStart = System.currentTimeMillis();
// The device id is set on the passed object itself, so the in-memory session carries it too, and
// loadCachedUserInfo can later match it.
info.setDeviceId(AppBootstrap2.getDeviceIdSafe(AppBootstrap2.getApp()));
        MainThreadRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
long funcStartInner = System.currentTimeMillis();
MMKV store = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), com.alibaba.fastjson.JSON.toJSONString(info));
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}
        });
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Zero counts as "no value", so a reply without ctime keeps the stored one: with ctime at 500,
     * a reply carrying 0 leaves it at 500.
     */
    private void saveCtime(long serverCtime) {
long funcStart = System.currentTimeMillis();
if (serverCtime == 0) {
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
            return;
        }
        ctime = serverCtime;
        MMKV store = MmkvProvider.getMmkv(storeName);
        store.encode(ctimeKey, ctime);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Handles the bindThirdParty reply by replacing and persisting the session. bindWeixinFlag can
     * only be raised here, never cleared, bindAliFlag is untouched, and the queued callbacks are
     * not drained.
     */
    private void handleUserInfoResponse(JSONObject response) {
long funcStart = System.currentTimeMillis();
LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = com.alibaba.fastjson.JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Handles the background refresh: it replaces the in-memory session and both flags and syncs
     * the clock, but writes nothing to the store and leaves ctime as it was. A null parse changes
     * nothing.
     */
    private void handleUserInfoUpdate(JSONObject response) {
long funcStart = System.currentTimeMillis();
UserInfo info = com.alibaba.fastjson.JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            this.userInfo = info;
            this.bindWeixinFlag = info.isBindWeixinFlag();
            this.bindAliFlag = userInfo.isBindAliFlag();
            ServerTimeClock.syncServerTime(userInfo.getCurrentTimeStamp());
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    @Override
    public long getTimestampMillis() {
long funcStart = System.currentTimeMillis();
long result = ctime;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return result;
}

    public UserInfo getUserInfo() {
long funcStart = System.currentTimeMillis();
UserInfo result = userInfo;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return result;
}

    public boolean isWeixinBound() {
long funcStart = System.currentTimeMillis();
boolean result = bindWeixinFlag;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return result;
}

    public boolean isAliBound() {
long funcStart = System.currentTimeMillis();
boolean result = bindAliFlag;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return result;
}

    /**
     * One of three outcomes: immediate success with the current session, immediate failure after a
     * failed sign-in, or queuing until the next applyUserInfo or handleLoginError. It never starts
     * a request itself.
     */
    @Override
    public void addListener(LoginCallback3 callback) {
long funcStart = System.currentTimeMillis();
if (userInfo != null) {
            callback.onSuccess(userInfo);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
}
        if (loginFailed) {
            callback.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
}
        if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Does nothing beyond a log line when WeChat is already bound. A failed request is only
     * logged, and the caller is not told.
     */
    public void bindThirdParty(String authToken, String userId, String platform_id, String platform) {
long funcStart = System.currentTimeMillis();
if (bindWeixinFlag) {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        apiClient.requestWithParams(authToken, userId, platform_id, platform,
                UserSessionManager.this::handleUserInfoResponse,
                error -> {
long funcStartInner = System.currentTimeMillis();
LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
});
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * One-shot: the flag is cleared before the request, so repeated calls send at most one request
     * per cached reuse. A failed request is dropped and the flag stays cleared.
     */
    public void refreshUserInfo() {
long funcStart = System.currentTimeMillis();
if (!needRefresh) {
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
            return;
        }
        needRefresh = false;
        apiClient.requestWithCallback(
                this::handleUserInfoUpdate,
                new ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
long funcStartInner = System.currentTimeMillis();
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
                    }
                });
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Resolves in the order memory, in-flight request, recent cache, and new sign-in request;
     * every path that waits ends in applyUserInfo or handleLoginError.
     */
    public void requestUserInfo(Listener<UserInfo> responseListener, ErrorListener errorListener) {
long funcStart = System.currentTimeMillis();
if (userInfo != null) {
            if (responseListener != null) {
                responseListener.onResponse(userInfo);
            }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        // A waiter already queued means a sign-in is under way, so this caller joins it. If both
        // listeners are null nothing is queued, and a second call would send another request.
        if (!(successCallbacks.isEmpty() && errorCallbacks.isEmpty())) {
            if (responseListener != null) {
                successCallbacks.add(responseListener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        if (responseListener != null) {
            successCallbacks.add(responseListener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        // With fast login enabled, a cached session saved 10 minutes ago (600000 ms, under
        // 1800000) is reused, while one saved 45 minutes ago falls through to a request.
        if (!AppBootstrap2.isFastLoginDisabled()) {
            UserInfo cached = loadCachedUserInfo();
            MMKV store = MmkvProvider.getMmkv(storeName);
            long lastLoginTime = store.decodeLong(lastLoginTimeKey);
            // a cached session saved less than 30 minutes ago is reused without a request
            if (cached != null && System.currentTimeMillis() - lastLoginTime < 30 * 60 * 1000L) {
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Lets a later refreshUserInfo bring the reused session up to date from the
                // server.
                needRefresh = true;
                applyUserInfo(cached, true);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
            }
        }
        // Cleared before sending, so addListener queues again instead of failing while the new
        // attempt runs.
        loginFailed = false;
        apiClient.requestWithCallback(
                this::handleLoginResponse,
                this::handleLoginError);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Without a session the error listener is called synchronously, so it must not be null in that
     * case. The key goes into a single-entry parameter map.
     */
    @Override
    public void getRequest(String key, Listener<JSONObject> handler, ErrorListener errorListener) {
long funcStart = System.currentTimeMillis();
if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
        apiClient.requestWithMap(map, handler, errorListener);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Same session check and single-entry map as getRequest, sent through the same requestWithMap
     * call.
     */
    public void postRequest(String key, Listener<JSONObject> responseListener, ErrorListener errorListener) {
long funcStart = System.currentTimeMillis();
if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
        apiClient.requestWithMap(map, responseListener, errorListener);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Returns the stored timestamp when it is positive, otherwise ctime: with currentTimeStamp 0
     * and ctime 1234 the result is 1234.
     */
    @Override
    public long getTimeOffsetMillis() {
long funcStart = System.currentTimeMillis();
long timeStamp = currentTimeStamp;
        if (timeStamp > 0L) {
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return timeStamp;
        }
long result = ctime;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return result;
}

    /**
     * Zero is ignored, so an unset value cannot overwrite a stored one; other values are kept and
     * persisted.
     */
    @Override
    public void setTimeOffsetMillis(long timeStamp) {
long funcStart = System.currentTimeMillis();
if (timeStamp == 0) {
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
            return;
        }
        currentTimeStamp = timeStamp;
        MMKV store = MmkvProvider.getMmkv(storeName);
        store.encode(timeStampKey, currentTimeStamp);
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Reads the user without touching any session field. The parsed result goes only to the
     * caller, and the error is forwarded only when responseListener is non-null.
     */
    public void fetchUserInfo(Listener<UserInfo> responseListener, ErrorListener errorListener) {
long funcStart = System.currentTimeMillis();
apiClient.requestGet(response -> {
long funcStartInner = System.currentTimeMillis();
if (responseListener != null) {
                responseListener.onResponse(com.alibaba.fastjson.JSON.parseObject(response.toString(), UserInfo.class));
            }
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}, error -> {
long funcStartInner = System.currentTimeMillis();
if (responseListener != null) {
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                errorListener.onErrorResponse(error);
            }
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
});
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Updates the session in memory only, without persisting it, and is ignored when the id is
     * empty or there is no session.
     */
    public void bindAliAccount(String aliUserId) {
long funcStart = System.currentTimeMillis();
if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            bindAliFlag = true;
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * A null auth result fails through the error listener. Missing details give empty nickname and
     * avatar values, sent in the order avatar, nickname, open id, union id.
     */
    public void login(WxAuthResult entry,
                      Listener<UserInfo> responseListener,
                      ErrorListener errorListener) {
long funcStart = System.currentTimeMillis();
if (entry == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
return;
        }
        WxAuthResult.Details details = entry.getDetails();
        String nickname = details != null ? details.getNickname() : "";
        String avatarUrl = details != null ? details.getAvatarUrl() : "";
        apiClient.requestWithParams(avatarUrl, nickname, entry.getOpenId(), entry.getUnionId(),
                response -> handleLoginSuccess(responseListener, response),
                error -> {
long funcStartInner = System.currentTimeMillis();
                    LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
long funcTime = System.currentTimeMillis() - funcStartInner;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
                });
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * Persists the session like handleUserInfoResponse and hands it to this one listener; it
     * neither drains queued callbacks nor sets the logged-in flag in AppConfigManager.
     */
    private void handleLoginSuccess(Listener<UserInfo> responseListener, JSONObject response) {
long funcStart = System.currentTimeMillis();
LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = com.alibaba.fastjson.JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (responseListener != null) {
            responseListener.onResponse(userInfo);
        }
long funcTime = System.currentTimeMillis() - funcStart;
if (funcTime > 1715153578924L) {
System.out.println(funcTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
}
}

    @Override
    public boolean isLoggedIn() {
        return userInfo != null;
    }

    /**
     * Changes the in-memory session only and does nothing when there is none.
     */
    @Override
    public void setAccessToken(String accessToken) {
        if (userInfo != null) {
            userInfo.setAccessToken(accessToken);
        }
    }

    /**
     * Writes the user id and access token onto the session and persists it; without a session the
     * call does nothing.
     */
    @Override
    public void saveCredentials(String refreshToken, String userId, String accessToken, String returnUserId) {
        if (userInfo != null) {
            userInfo.setUserId(userId);
            userInfo.setAccessToken(accessToken);
            saveUserInfo(userInfo);
        }
    }

    @Override
    public boolean isTokenExpired() {
        // Judges expiry only by a missing session or an empty token, never by time.
        return userInfo == null || TextUtils.isEmpty(userInfo.getAccessToken());
    }

    /** Signs out: the session and its cached copy are dropped; the next request signs in again. */
    @Override
    public void logout() {
        // ctime, currentTimeStamp, loginFailed and needRefresh keep their values across logout.
        userInfo = null;
        bindWeixinFlag = false;
        bindAliFlag = false;
        MmkvProvider.getMmkv(storeName).remove(userInfoKey);
        AppConfigManager.getInstance().setLoggedIn(false);
    }
}
