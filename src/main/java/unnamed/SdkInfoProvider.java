/*
 * Answers a provider interface's configuration, identity, privacy and ad-policy queries by reading
 * from AppBootstrap2's static accessors, its config and tracker objects, PrivacyPolicyManager and
 * PositionConfigCache, and keeps no fields of its own. Two methods push data outward through
 * EventReporter, and initSdk hands a string straight to AdActionRouter. Every method except
 * isDeviceIdDisabled measures its own elapsed milliseconds and prints them only past a fixed
 * threshold. Methods that call getConfig() and then a method on the result without a null check
 * need AppBootstrap2's config to exist before they are called, while isLogEnabled, getProcessName
 * and getRegion tolerate a missing config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state of its own; application storage is inherited from AppContextHolder2 and every
 * other answer is read fresh on each call, so repeated calls can return different values as the
 * bootstrap state changes.
 */
public class SdkInfoProvider extends AppContextHolder2 implements AppConfig3 {

	@Override
	public String getDeviceId() {
		// Every timed method follows this pattern: take a start time, do the work, subtract, and
		// print the elapsed milliseconds with a decoded suffix only when they exceed the fixed
		// threshold; the return value never depends on the timing.
		long debugT = System.currentTimeMillis();
		// Passes the application context from AppBootstrap2.getApp() into the device-id lookup
		// rather than using the inherited application.
		String deviceId = AppBootstrap2.getDeviceIdSafe(AppBootstrap2.getApp());
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return deviceId;
	}

	@Override
	public boolean isAutoTrackEnabled() {
		long debugT = System.currentTimeMillis();
		boolean enable = AppBootstrap2.isStarting();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return enable;
	}

	@Override
	public String getServerUrl() {
		long debugT = System.currentTimeMillis();
		// Dereferences getConfig() directly, so a null config makes this throw
		// NullPointerException instead of returning null.
		String url = AppBootstrap2.getConfig().getServerUrl();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return url;
	}

	/**
	 * APP 是否处于隐私政策等弹框未展示的初始状态
	 */
	@Override
	public boolean isLogEnabled() {
		long debugT = System.currentTimeMillis();
		// True exactly when AppBootstrap2 has no config yet, so this stays safe to call before
		// setup and flips to false once a config is present.
		boolean b = AppBootstrap2.getConfig() == null;
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return b;
	}

	@Override
	public String getPrivacyUrl() {
		long debugT = System.currentTimeMillis();
		// Returns AppBootstrap2.getChannelId() unchanged.
		String channelId = AppBootstrap2.getChannelId();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return channelId;
	}

	@Override
	public String getMimeType() {
		long debugT = System.currentTimeMillis();
		// Both decode arguments are empty arrays, so the result is whatever StringCipher.decode
		// yields for that input on every call.
		String s = StringCipher.decode(new byte[]{}, new byte[]{});
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return s;
	}

	/**
	 * 获取 通信超时时长
	 */
	@Override
	public int getTimeoutMillis() {
		long debugT = System.currentTimeMillis();
		// The value is the config's load timeout as-is; with no config this throws
		// NullPointerException.
		int timeoutMillis = AppBootstrap2.getConfig().getLoadTimeout();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return timeoutMillis;
	}

	/**
	 * 获取 通信重试数
	 */
	@Override
	public int getRetryCount() {
		// Chooses between a debug-only override and the installed package's version code, calling
		// isDebug first and falling back whenever the override is absent or not positive.
		long debugT = System.currentTimeMillis();
		int retrySize;

		Context context = AppBootstrap2.getApp();
		if (isDebug()) {
			// A non-numeric override string makes Integer.parseInt throw NumberFormatException,
			// which propagates to the caller; the string is parsed twice, once to test and once to
			// keep.
			String key = ReflectInvoker.loadStringConfig();
			// For example an override of "3" returns 3, while "0", "-1" or null skip to the
			// version code below.
			if (key != null && Integer.parseInt(key) > 0) {
				retrySize = Integer.parseInt(key);
				long cost = System.currentTimeMillis() - debugT;
				if (cost > 1715153578880L) {
					System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
				}
				return retrySize;
			}
		}
		// Looks the version code up by this app's own package name, taken from the bootstrap
		// context rather than from the inherited application.
		retrySize = AppPackageUtils.getVersionCode(context, context.getPackageName());
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return retrySize;
	}

	/**
	 * 获取 渠道 ID
	 */
	@Override
	public String getChannelId() {
		long debugT = System.currentTimeMillis();
		String userId = AppBootstrap2.getAppId();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return userId;
	}

	@Override
	public void setApplication(Application application) {
		long debugT = System.currentTimeMillis();
		// Delegates storage to the parent; only the timing wrapper is added here.
		super.setApplication(application);
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isNetworkAvailable() {
		long debugT = System.currentTimeMillis();
		boolean b = AppBootstrap2.isPrivacyAccepted();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return b;
	}

	@Override
	public int getRequestType() {
		long debugT = System.currentTimeMillis();
		int statusCode = AppBootstrap2.getStatusCode();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return statusCode;
	}

	@Override
	public int getSDKVersionCode() {
		long debugT = System.currentTimeMillis();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		// The timing brackets no work here, since the constant is returned after the measurement.
		return 30042;
	}

	@Override
	public String getAppName() {
		long debugT = System.currentTimeMillis();
		String id = AppBootstrap2.getDeviceId();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return id;
	}

	@Override
	public void setExtraInfo(JSONObject extraInfo) {
		long debugT = System.currentTimeMillis();
		ErrorResponse e = new ErrorResponse();
		// The error type is fixed from a decoded string rather than taken from extraInfo.
		e.errorType = StringCipher.decode(new byte[]{}, new byte[]{});
		// optString returns an empty string for a missing key, so absent fields end up as empty
		// strings, but a null extraInfo throws NullPointerException.
		String errorSrc = extraInfo.optString(StringCipher.decode(new byte[]{},
				new byte[]{}));
		String resultInfo = extraInfo.optString(StringCipher.decode(new byte[]{},
				new byte[]{}));
		// The value read into errorSrc is stored in e.resultInfo, and the value read into
		// resultInfo is stored in e.errorSrc, before the payload is sent.
		e.resultInfo = errorSrc;
		e.errorSrc = resultInfo;
		EventReporter.sendPayload(e);
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public JSONObject getExtraInfo() {
		long debugT = System.currentTimeMillis();
		JSONObject body = AppBootstrap2.buildUserJson();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return body;
	}

	@Override
	public void initSdk(Context context, String data) {
		long debugT = System.currentTimeMillis();
		// Forwards the raw data string and context unchanged; any parsing happens inside
		// AdActionRouter.
		AdActionRouter.dispatchAdJson(context, data);
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * 获取 App 的 Key
	 */
	@Override
	public String getAppKey() {
		long debugT = System.currentTimeMillis();
		// This and the next two getters all dereference getTracker() without a check, so the
		// tracker must exist before they run.
		String projectId = AppBootstrap2.getTracker().getProjectId();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return projectId;
	}

	/**
	 * 获取 秘钥
	 */
	@Override
	public String getSecretKey() {
		long debugT = System.currentTimeMillis();
		String sk = AppBootstrap2.getTracker().getBaseParams();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return sk;
	}

	@Override
	public String getBodyBytes() {
		long debugT = System.currentTimeMillis();
		String info = AppBootstrap2.getTracker().getInfo();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return info;
	}

	/**
	 * 获取 用户ID
	 */
	@Override
	public String getUserId() {
		long debugT = System.currentTimeMillis();
		String sessionToken = AppBootstrap2.getSessionToken();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return sessionToken;
	}

	/**
	 * 获取 广告位
	 */
	@Override
	public String getAdPosition() {
		long debugT = System.currentTimeMillis();
		// Always the empty string, never null.
		String adPosition = "";
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return adPosition;
	}

	/**
	 * true为测试模式
	 */
	@Override
	public boolean isDebug() {
		long debugT = System.currentTimeMillis();
		boolean featureEnabled = AppBootstrap2.isFeatureEnabled();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return featureEnabled;
	}

	@Override
	public Class<? extends EventListener2> getActivityClass() {
		long debugT = System.currentTimeMillis();
		Class aClass = AppBootstrap2.getConfig().getEventListener();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return aClass;
	}

	/**
	 * 是否强制实名认证
	 */
	@Override
	public boolean isRealNameRequired() {
		long debugT = System.currentTimeMillis();
		boolean realNameRequired = AppBootstrap2.getConfig().isRealNameRequired();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return realNameRequired;
	}

	/**
	 * 获取 进程名
	 */
	@Override
	public String getProcessName() {
		long debugT = System.currentTimeMillis();
		String ps = null;
		// Checks the config before use, so this returns null rather than throwing when no config
		// exists; getRegion below follows the same rule.
		if (AppBootstrap2.getConfig() != null) {
			ps = AppBootstrap2.getConfig().getProcessName();
		}
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return ps;
	}

	/**
	 * 获取 区域
	 */
	@Override
	public String getRegion() {
		long debugT = System.currentTimeMillis();
		String region = null;
		if (AppBootstrap2.getConfig() != null) {
			region = AppBootstrap2.getConfig().getRegion();
		}
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return region;
	}

	/**
	 * 测试模式
	 */
	@Override
	public boolean isTestMode() {
		long debugT = System.currentTimeMillis();
		// Answers with the privacy-agreement flag from the PrivacyPolicyManager singleton.
		boolean agreed = PrivacyPolicyManager.getInstance().isAgreed();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return agreed;
	}

	@Override
	public boolean isDeviceIdDisabled() {
		// Always the negation of isTestMode's result, and the only method here without the timing
		// wrapper.
		return !PrivacyPolicyManager.getInstance().isAgreed();
	}

	/**
	 * 个性化广告标识（false：否， true：是）
	 */
	@Override
	public boolean isPersonalized() {
		long debugT = System.currentTimeMillis();
		// The cached global config may be null, for example before any position config has been
		// loaded.
		GlobalConfig t = PositionConfigCache.getPositionConfigList();
		// The initial true is always overwritten below, so with no cached config the result is
		// false.
		boolean b = true;
		if (t == null) {
			LogUtils.logDebug(null, StringCipher.decode(new byte[]{}, new byte[]{}));
		} else {
			// Only the log message depends on this choice; the same comparison is repeated below
			// for the return value.
			String s = t.uploadMarkStatus == 1
					? StringCipher.decode(new byte[]{}, new byte[]{})
					: StringCipher.decode(new byte[]{}, new byte[]{});
			LogUtils.logDebug(null, StringCipher.decode(new byte[]{}, new byte[]{}) + s);
		}
		if (t != null) {
			// Only a status of exactly 1 enables personalization: 1 gives true, while 0, 2 or any
			// other value gives false.
			b = t.uploadMarkStatus == 1;
		} else {
			b = false;
		}
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return b;
	}

	/**
	 * 获取 广告过滤上报事件列表
	 */
	@Override
	public List<String> getPermissions() {
		long debugT = System.currentTimeMillis();
		GlobalConfig t = PositionConfigCache.getPositionConfigList();
		// Stays null when no global config is cached; otherwise the config's filterEventList is
		// returned itself, not a copy, and that list may also be null.
		List<String> b = null;
		if (t == null) {
			LogUtils.logDebug(null, StringCipher.decode(new byte[]{}, new byte[]{}));
		} else {
			b = t.filterEventList;
			StringBuilder sb = new StringBuilder();
			sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
			// joinItems accepts a null list, so logging cannot fail here even when filterEventList
			// is null.
			sb.append(joinItems(b));
			LogUtils.logDebug(null, sb.toString());
		}
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return b;
	}

	/**
	 * 获取 是否离线模式
	 */
	@Override
	public boolean isOfflineMode() {
		long debugT = System.currentTimeMillis();
		boolean enabledState = AppBootstrap2.isEnabledState();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return enabledState;
	}

	/**
	 * Builds a debug string as prefix, then each item followed by a separator, then suffix; for
	 * items a and b this yields prefix, a, separator, b, separator, suffix, so the last item also
	 * carries a trailing separator.
	 */
	private String joinItems(List<?> a) {
		long debugT = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
		// A null or empty list skips the loop, giving just the prefix followed by the suffix.
		if (a != null && a.size() > 0) {
			for (Object o: a) {
				// Items are appended through StringBuilder.append(Object), so a null element
				// becomes the text "null".
				sb.append(o);
				sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
			}
		}
		String re = sb.append(StringCipher.decode(new byte[]{}, new byte[]{})).toString();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return re;
	}

	@Override
	public void trackEvent(String eventName, JSONObject eventData) {
		long debugT = System.currentTimeMillis();
		// Forwards the event name and data unchanged to EventReporter.
		EventReporter.sendJson(eventName, eventData);
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public String getUserAgreementUrl() {
		long debugT = System.currentTimeMillis();
		// Like the other unchecked config reads, this throws NullPointerException when
		// AppBootstrap2 has no config.
		String userAgreementUrl = AppBootstrap2.getConfig().getUserAgreementUrl();
		long cost = System.currentTimeMillis() - debugT;
		if (cost > 1715153578880L) {
			System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		return userAgreementUrl;
	}
}
