/*
 * Builds request strings from shared common parameters, sometimes followed by the user id, the app
 * name or an encrypted device id taken from the AppConfig3 instance that ServiceLocator returns,
 * and hands each string with the caller's context to AdActionRouter.dispatchAdJson. Each reporting
 * method runs the same steps in order: read the values, join them with decoded separator pieces,
 * wrap the result in a decoded prefix and suffix, dispatch, then check how long the call took. Two
 * methods let a configured URL replace the whole parameter block. One more method opens the system
 * app-details settings screen. The class has no fields, so calls do not depend on each other's
 * order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 上报工具类
 * 拼接请求数据后交给 AdActionRouter 分发，并提供打开应用详情设置页的方法
 */
public class AppReporter {

    /**
     * 使用通用参数拼接请求数据并分发
     * 
     * @param context Android上下文
     */
    public static void reportLaunch(Context context) {
        // The start time is read before any work, so the elapsed time covers config lookup, string
        // building and dispatch together.
        final long goose_start = System.currentTimeMillis();
        // This method takes no user or config values: the body is only the common parameters
        // between a decoded prefix and suffix.
        String prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
        String baseParams = prefix + CommonParams.getParams() + StringDecoder.decode(new byte[] {}, new byte[] {});

        AdActionRouter.dispatchAdJson(context, baseParams);
        final long goose_end = System.currentTimeMillis();
        // The elapsed milliseconds, followed by a decoded text, are printed to standard output
        // only when they exceed this fixed threshold; otherwise the timing has no visible effect.
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 使用通用参数、用户ID和应用名拼接请求数据并分发
     * 
     * @param activity Activity上下文
     */
    public static void reportWithSession(Context activity) {
        final long goose_start = System.currentTimeMillis();
        // ServiceLocator is asked again on every report, so later changes to the registered
        // AppConfig3 or its values show up on the next call; the result is used without a null
        // check.
        AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        String session = identity.getUserId();
        String userUuid = identity.getAppName();

        // Field order is common params, separator, user id, separator, app name; Java string
        // concatenation turns a null user id or app name into the text "null" rather than failing.
        final String baseParams = CommonParams.getParams()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + session
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + userUuid;

        // Wrapping the joined parameters in a decoded prefix and suffix gives the final string
        // that the router receives.
        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {}) + baseParams + StringDecoder.decode(new byte[] {}, new byte[] {});

        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 使用通用参数、用户ID和应用名拼接请求数据并分发
     * 
     * @param context Android上下文
     */
    public static void reportWithSessionAndSuffix(final Context context) {
        final long goose_start = System.currentTimeMillis();
        AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        String session = identity.getUserId();
        String userUuid = identity.getAppName();

        // Builds exactly the same parameter block and request data as reportWithSession, so both
        // methods dispatch identical strings.
        final String baseParams = CommonParams.getParams() + StringDecoder.decode(new byte[] {}, new byte[] {})
                + session + StringDecoder.decode(new byte[] {}, new byte[] {}) + userUuid;
        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {}) + baseParams + StringDecoder.decode(new byte[] {}, new byte[] {});

        AdActionRouter.dispatchAdJson(context, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 用户协议地址不为空时直接使用该地址，否则使用通用参数、用户ID和应用名拼接请求数据，然后分发
     * 
     * @param activity Activity上下文
     */
    public static void reportWithDeviceId(Context activity) {
        final long goose_start = System.currentTimeMillis();
        AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        final String userId = identity.getUserId();
        final String appName = identity.getAppName();
        // The user agreement URL is read here and, when non-empty, takes the place of the whole
        // parameter block below.
        final String appEn = identity.getUserAgreementUrl();

        // baseParams is built even when the agreement URL will replace it, so getParams is still
        // called on every report.
        final String baseParams = CommonParams.getParams()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + userId
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + appName;

        // TextUtils.isEmpty treats null and "" alike: for either, the wrapped body is baseParams;
        // any non-empty appEn is used instead, dropping the common params, user id and app name.
        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {})
                + (TextUtils.isEmpty(appEn) ? baseParams : appEn)
                + StringDecoder.decode(new byte[] {}, new byte[] {});

        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 使用通用参数、用户ID和加密后的设备号拼接请求数据并分发
     * 
     * @param activity Activity上下文
     */
    public static void reportWithDeviceIdAndSession(Context activity) {
        final long goose_start = System.currentTimeMillis();
        AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        final String userId = identity.getUserId();
        String deviceId;
        // A null or empty device id skips encryption and leaves the field empty; getDeviceId is
        // called again inside the try, so both calls must return the same value.
        if (!TextUtils.isEmpty(identity.getDeviceId())) {
            try {
                deviceId = CipherUtil.encryptToBase64(identity.getDeviceId());
            } catch (Exception e) {
                // Any exception from encryption, checked or not, is wrapped unchecked and rethrown
                // after the timing check, so nothing is dispatched and the caller sees the
                // failure.
                RuntimeException wrapped = new RuntimeException(e);
                final long goose_end = System.currentTimeMillis();
                if (goose_end - goose_start > 1715153579109L) {
                    System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                throw wrapped;
            }
        } else {
            // An empty device id still keeps the separator before it, so the device id stays in
            // the same field position.
            deviceId = "";
        }

        // Field order is common params, separator, user id, separator, device id; unlike the other
        // session reports, the app name is not included.
        final String baseParams = CommonParams.getParams()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + userId
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + deviceId;

        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {}) + baseParams + StringDecoder.decode(new byte[] {}, new byte[] {});
        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 使用通用参数、用户ID和应用名拼接请求数据并分发
     * 
     * @param activity Activity上下文
     */
    public static void reportWithSessionAndExtra(Context activity) {
        final long goose_start = System.currentTimeMillis();
        AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        String session = identity.getUserId();
        String userUuid = identity.getAppName();

        // Same pieces in the same order as reportWithSession, so this method also dispatches an
        // identical string.
        final String baseParams = CommonParams.getParams()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + session
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + userUuid;

        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {}) + baseParams + StringDecoder.decode(new byte[] {}, new byte[] {});
        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 仅使用通用参数拼接请求数据并分发
     * 
     * @param activity Activity上下文
     */
    public static void reportAppOnly(Context activity) {
        final long goose_start = System.currentTimeMillis();
        // Only the common parameters and one decoded piece are used, so this path does no
        // AppConfig3 lookup at all.
        final String baseParams = CommonParams.getParams() + StringDecoder.decode(new byte[] {}, new byte[] {});
        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {}) + baseParams + StringDecoder.decode(new byte[] {}, new byte[] {});
        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 打开系统设置中的应用详情页
     */
    public static void openAppSettings() {
        final long goose_start = System.currentTimeMillis();
        // Needs no Context argument here; the elapsed time around the call is checked the same way
        // as in the report methods.
        AppUtils.launchAppDetailsSettings();
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 服务器地址不为空时直接使用该地址，否则使用通用参数、用户ID和应用名拼接请求数据，然后分发
     * 
     * @param activity Activity上下文
     */
    public static void reportWithOverrideKey(Context activity) {
        final long goose_start = System.currentTimeMillis();
        final AppConfig3 identity = ServiceLocator.get(AppConfig3.class);
        final String userId = identity.getUserId();
        final String appName = identity.getAppName();
        final String serverUrl = identity.getServerUrl();
        final String baseParams = CommonParams.getParams()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + userId
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + appName;

        // Same fallback as reportWithDeviceId with the condition written the other way: a
        // non-empty serverUrl replaces baseParams, and a null or empty one keeps it.
        final String requestData = StringDecoder.decode(new byte[] {}, new byte[] {})
                + (!TextUtils.isEmpty(serverUrl) ? serverUrl : baseParams)
                + StringDecoder.decode(new byte[] {}, new byte[] {});

        AdActionRouter.dispatchAdJson(activity, requestData);
        final long goose_end = System.currentTimeMillis();
        if (goose_end - goose_start > 1715153579109L) {
            System.out.println((goose_end - goose_start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
