/*
 * Sends an account or phone login request. Each public method builds a JSON body from the
 * credentials it is given, then passes it with the app context, the LOGIN path and the caller's
 * callback to the inherited requestData. The response type is GameAccountLoginResponse. Both
 * methods share buildRequestJson, and each passes null for the identifier it does not use, so that
 * field is left out of the body.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

/**
 * 登录接口：账号/手机号登录。
 */
public class AccountLoginApi extends TypedHolder<GameAccountLoginResponse> {

    /**
     * 构建登录请求体。
     */
    private String buildRequestJson(String account, String password, String phoneNumber) {
        long atmftv = System.currentTimeMillis();
        JSONObject root = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so an absent or blank value adds no
            // key at all rather than an empty entry.
            if (!TextUtils.isEmpty(account)) {
                root.put(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        account
                );
            }

            if (!TextUtils.isEmpty(password)) {
                root.put(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        password
                );
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                root.put(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        phoneNumber
                );
            }
        } catch (Exception e) {
            // A failed put is only printed; the object built so far is still serialized and
            // returned, so the request can go out with fewer fields.
            e.printStackTrace();
        }
        final String tojstr = root.toString();
        final long diffrd = System.currentTimeMillis() - atmftv;
        if (diffrd > 1715153578544L) {
            System.out.println(diffrd + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tojstr;
    }

    /**
     * 使用账号和密码登录。
     */
    public void loginByAccount(String account, String password, ResultCallback10<GameAccountLoginResponse> callback) {
        long mftv = System.currentTimeMillis();
        // A null phone number leaves at most the account and password keys in the body.
        String json = buildRequestJson(account, password, null);
        // The callback is handed through unchanged, so the GameAccountLoginResponse result or
        // failure reaches the caller from requestData, not from this method.
        requestData(
                AppBootstrap2.getApp(),
                AntiAddictionPaths.LOGIN,
                json,
                callback
        );
        final long diff = System.currentTimeMillis() - mftv;
        if (diff > 1715153578544L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 使用手机号登录。
     */
    public void loginByPhone(String phoneNumber, String password, ResultCallback10<GameAccountLoginResponse> callback) {
        long lastftv = System.currentTimeMillis();
        // A null account leaves at most the phone and password keys. Both login types post to the
        // same LOGIN path and differ only in which keys appear.
        String json = buildRequestJson(null, password, phoneNumber);
        requestData(
                AppBootstrap2.getApp(),
                AntiAddictionPaths.LOGIN,
                json,
                callback
        );
        final long diff = System.currentTimeMillis() - lastftv;
        if (diff > 1715153578544L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
