/*
 * Declares the session contract behind login: logged-in state, access and refresh credentials, a
 * time offset and timestamp, cached user info, and Volley GET and POST calls whose results come
 * back through a Response.Listener or Response.ErrorListener rather than as return values.
 * ClassRegistrar binds it to UserSessionManager in ServiceLocator.
 */
package unnamed;

import com.android.volley.Response;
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

	void fetchUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

	void login(WxAuthResult authResult, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

	void postRequest(String url, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

	void getRequest(String key, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

	long getTimeOffsetMillis();

	void logout();

	void addListener(LoginCallback3 loginCallback3);
}
