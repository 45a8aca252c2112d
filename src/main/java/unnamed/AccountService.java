package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface AccountService extends AppContextHolder {
	boolean isLoggedIn();

	void setAccessToken(String access_token);

	void setTimeOffsetMillis(long timeOffsetMillis);

	void saveCredentials(String refreshToken, String user_id, String accessToken, String returnUserId);

	UserInfo getUserInfo();

	boolean isTokenExpired();

	long getTimestampMillis();

	void fetchUserInfo(RequestCallbacks.ResponseListener<UserInfo> listener, RequestCallbacks.ErrorListener errorListener);

	void login(WxAuthResult authResult, RequestCallbacks.ResponseListener<UserInfo> listener, RequestCallbacks.ErrorListener errorListener);

	void postRequest(String url, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorListener errorListener);

	void getRequest(String key, RequestCallbacks.ResponseListener<JSONObject> responseListener, RequestCallbacks.ErrorListener errorListener);

	long getTimeOffsetMillis();

	void logout();

	void addListener(LoginCallback3 loginCallback3);
}
