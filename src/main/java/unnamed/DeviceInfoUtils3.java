/*
 * Builds JSON objects that describe the device and app, plus timestamped strings made from a
 * prefix, a path and flags. buildDeviceInfo is the central builder. After setCacheEnabled(true) it
 * hands off to the synchronized buildCachedDeviceInfo, which fills one static JSONObject once and
 * refreshes some fields on each call; otherwise it builds a fresh object every time. The other
 * builders only fix its two boolean flags or wrap its result. Many getters read
 * FeatureFlags.isAnalyticsEnabled() and fall back to ConfigKeys values when it is off. Every JSON
 * key comes from StringDecoder2.decode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建设备信息的工具类
 */
public class DeviceInfoUtils3 {

    /**
     * When true, buildDeviceInfo delegates to buildCachedDeviceInfo. It is false by default and
     * changes only through setCacheEnabled.
     */
    private static boolean cacheEnabled;
    private static StringBuilder sharedBuilder;

    /**
     * Wraps result in a new object under three decoded keys: the first holds 0, the second holds 0
     * when run is true and 1 when false, and the third holds result. If a put throws, the
     * unwrapped result is returned, so callers can receive either shape.
     */
    public static JSONObject wrapObjectWithCode(JSONObject result, boolean run) {
        JSONObject dataNode = new JSONObject();
        try {
            dataNode.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            dataNode.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), run ? 0 : 1);
            dataNode.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
            return dataNode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts from buildDeviceInfoBasic, which passes putRawOaid false and includeOaid true. If the
     * checked key is present, its string value (empty when absent) goes through AESUtils.encrypt
     * and is stored under a decoded key, then a decoded key is removed. Any exception is
     * swallowed, and the object is returned as it stood at that moment.
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject basicDeviceInfo = buildDeviceInfoBasic(context);

        try {
            if (basicDeviceInfo.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                basicDeviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        AESUtils.encrypt(basicDeviceInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")));
                basicDeviceInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }

        return basicDeviceInfo;
    }

    public static String getStoredValue() {
        // The null default means the caller gets null when the store has no entry for this key.
        return MediaStoreKeyValueStore.getInstance().getValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void clearCachedOaid() {
        // An empty string counts as empty for TextUtils.isEmpty, so the next cached build with
        // includeOaid encrypts the current value again.
        cachedOaid = "";
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Created lazily by buildCachedDeviceInfo and guarded by that method's class-level lock.
     * Nothing here resets it, so the fields filled on the first build stay for the life of the
     * process.
     */
    private static JSONObject cachedDeviceJson;

    /**
     * Encrypted identifier reused by the cached builder. It starts as null, which
     * TextUtils.isEmpty treats the same as an empty string.
     */
    private static String cachedOaid;

    /**
     * Returns a separate copy made by serializing and reparsing the cached object, so a caller's
     * edits don't leak into the cache. If reparsing fails, the cached instance itself is returned.
     * The synchronized modifier serializes callers, because every call mutates the shared static
     * object.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean putRawOaid, boolean includeOaid) {
        // Elapsed-realtime start point, used only for the timing string at the end.
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Model, app version, channel, SDK level, release, time zone, resolution and
                // manufacturer are read only on the first build. Later calls reuse them even if
                // the time zone changes while the process runs.
                if (cachedDeviceJson == null) {
                    cachedDeviceJson = new JSONObject();
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSwitchCode());
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionName(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(context));
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.RELEASE);
                    // Four decoded keys hold the fixed value -1 in both builders.
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.screenHeight);
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenResolution(context));
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
                }

                // 公共部分：每次调用都需要更新或检查的字段
                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // The raw value is written only when both flags are true. With putRawOaid true and
                // includeOaid false, nothing is written.
                if (putRawOaid && includeOaid) {
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaidWithFallback(context));
                }

                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (includeOaid) {
                    String currentOaid = getOaidWithFallback(context);

                    // Encryption runs only while cachedOaid is empty and the current value is not.
                    // Once set, it is reused even if the current value changes, until
                    // clearCachedOaid empties it.
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(currentOaid)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getMdidComponent().encryptId(currentOaid);
                    }

                    // If storing the encrypted value throws, the unencrypted current value is
                    // stored under the same key instead.
                    try {
                        cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentOaid);
                    }
                }
                // Filled only when the stored string is missing or empty, so the first non-empty
                // identifier sticks across calls.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getIdentityProvider().getIdentifier());
                }

                // Same rule for the device id: it is set once and then kept.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceId());
                }

                // Network type and channel can change between calls, so each is removed and
                // written again on every build.
                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getChannel(context));

                // Each value is added only when the matching field of the mdid info is non-null.
                // The written value comes from getOaid2, which may prefer a stored override over
                // the mdid field.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidComponent().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }

                // Font size is refreshed on every call because the user can change it while the
                // app runs.
                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScaledFontSize(AppHelper.getApplication().getResources()));

                // 签名计算
                long currentTimeMillis = System.currentTimeMillis();
                cachedDeviceJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

                // The hash input is a decoded prefix, screenHeight, a separator, the value (only
                // when includeOaid), another separator, the timestamp and a decoded suffix. With
                // includeOaid false, the value is skipped but both separators remain, so 1920 and
                // 5000 give prefix+1920+sep+sep+5000+suffix. The value is fetched again here
                // rather than reusing currentOaid.
                StringBuilder append = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                append.append(ConfigKeys.screenHeight);
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (includeOaid) append.append(getOaidWithFallback(context));

                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                append.append(currentTimeMillis);
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // The MD5 hex string is lowercased, so output from any Md5Utils casing matches.
                cachedDeviceJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Md5Utils.md5(append.toString()).toLowerCase());

            } catch (JSONException e) {
                // A JSONException stops filling midway. Fields not yet reached keep the values
                // from the previous call, and the object is still returned.
                e.printStackTrace();
            }
        }
        // Despite its name, this is the elapsed-realtime end point; subtracting startTime gives
        // the build time in milliseconds.
        long currentTimeMillis = SystemClock.elapsedRealtime();

        JSONObject result = null;
        try {
            result = new JSONObject(cachedDeviceJson.toString());
        }catch (JSONException je) {
            return cachedDeviceJson;
        }

        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        String costLog = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + (currentTimeMillis - startTime);

        return result;
    }

    public static String getDeviceId() {
        return ComponentManager.Companion.getInstance().getIdentityProvider().getDeviceId();
    }

    /**
     * Uncached path: every call reads every source again and returns a new object. With a null
     * context it returns an empty object. getOaidWithFallback may run up to four times per call,
     * and each run queries the stores again.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean putRawOaid, boolean includeOaid) {
        if (cacheEnabled){
            return buildCachedDeviceInfo(context, putRawOaid, includeOaid);
        }
        long startTime = SystemClock.elapsedRealtime();
        JSONObject result = new JSONObject();
        if (context != null) {
            try {
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSwitchCode());
                // Same flag rules as the cached builder: the raw value needs both flags.
                if (putRawOaid && includeOaid) {
                    result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaidWithFallback(context));
                }
                // Unlike the cached path, encryptId runs on every call here. If it or the put
                // throws, the plain value is stored under the same key.
                if (includeOaid) {
                    try {
                        result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidComponent().encryptId(getOaidWithFallback(context)));
                    } catch (Exception e) {
                        result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaidWithFallback(context));
                    }
                }
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionName(context, context.getPackageName()));
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(context));
                // The identifier is written on every call, whether or not it is empty, unlike the
                // cached path, which keeps the first non-empty one.
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getIdentityProvider().getIdentifier());
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.RELEASE);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.screenHeight);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenResolution(context));
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceId());
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getChannel(context));

                // Values are added only when the mdid info and its fields are non-null.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidComponent().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScaledFontSize(AppHelper.getApplication().getResources()));

                long currentTimeMillis = System.currentTimeMillis();
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);

                // The hash input is the decoded prefix, screenHeight, a separator, the value (only
                // when includeOaid), a separator, the timestamp and two decoded trailing segments.
                // The digest is lowercased MD5.
                StringBuilder append = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                append.append(ConfigKeys.screenHeight);
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (includeOaid) append.append(getOaidWithFallback(context));
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                append.append(currentTimeMillis);
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                append.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Md5Utils.md5(append.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String costLog = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime);
        return result;
    }

    /**
     * Same three-key shape as wrapObjectWithCode. The run flag maps true to 0 and false to 1, and
     * result comes back unwrapped if a put fails.
     */
    public static JSONObject wrapJsonWithCode(JSONObject result, boolean run) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), run ? 0 : 1);
            wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONObject buildDeviceInfoWrapped(Context context) {
        // Passes run true, so the nested object includes the encrypted value and not the raw one.
        return buildDeviceInfoNested(context, true);
    }

    /**
     * Plain concatenation, not hashed. The parts are prefix, path, two decoded pieces, type, a
     * decoded piece, 0 when analytics is enabled and 1 otherwise, a decoded piece, the literal
     * "0", a decoded piece and the current time in milliseconds. For example, type 3 with
     * analytics on puts "3", then "0", then "0" between the separators.
     */
    public static String buildSignString(int type, String path, String prefix, boolean analyticsEnabled) {
        return prefix + path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + type +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + (analyticsEnabled ? 0 : 1) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static JSONObject buildDeviceInfoSafe(Context context, boolean run) {
        // run becomes putRawOaid, while includeOaid is fixed to true.
        return buildDeviceInfo(context, run, true);
    }

    public static JSONObject buildDeviceInfoBasic(Context context) {
        // With putRawOaid false, only the encrypted form of the value is included, not the raw
        // one.
        return buildDeviceInfoSafe(context, false);
    }

    public static String buildSignStringWithCarrier(int type, String path, boolean analyticsEnabled) {
        // getUnknownNetworkName returns one decoded constant whatever the flag, so this prefix
        // does not depend on analyticsEnabled.
        return buildSignString(type, path, getUnknownNetworkName(analyticsEnabled), analyticsEnabled);
    }

    public static String buildSignStringWithCarrierName(int type, String path, boolean analyticsEnabled) {
        return buildSignString(type, path, getCarrierName(analyticsEnabled), analyticsEnabled);
    }

    public static String buildSignStringWithNetType(int type, String path, boolean analyticsEnabled) {
        return buildSignString(type, path, getNetworkTypeName(analyticsEnabled), analyticsEnabled);
    }

    public static String buildSignStringWithType(String path, String extra, boolean analyticsEnabled) {
        // Goes through buildSignPayload, which puts extra before path and has no type field.
        return buildSignPayload(getNetworkTypeName(analyticsEnabled), path, extra, analyticsEnabled);
    }

    /**
     * Reads the analytics flag itself. Unlike buildSignString, it appends no flag digit and no
     * literal "0": only the prefix, path, decoded pieces, type and the current time.
     */
    public static String buildTimestampedSign(int type, String path) {
        boolean analyticsEnabled = FeatureFlags.isAnalyticsEnabled();

        return getNetworkTypeName(analyticsEnabled) + path +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + type +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                System.currentTimeMillis();
    }

    /**
     * The three isNetworkType checks share this shape and differ only in the decoded constant they
     * compare against getNetworkTypeName.
     */
    public static boolean isNetworkTypeA() {
        boolean analyticsEnabled = FeatureFlags.isAnalyticsEnabled();

        return getNetworkTypeName(analyticsEnabled).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isNetworkTypeB() {
        boolean analyticsEnabled = FeatureFlags.isAnalyticsEnabled();

        return getNetworkTypeName(analyticsEnabled).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isNetworkTypeC() {
        boolean analyticsEnabled = FeatureFlags.isAnalyticsEnabled();

        return getNetworkTypeName(analyticsEnabled).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When analytics is off, it returns ConfigKeys.sdkLabel without touching the store. When on,
     * it returns the stored value, or a decoded default when the stored value is empty.
     */
    public static String getNetworkTypeName(boolean analyticsEnabled) {
        if (!analyticsEnabled) return ConfigKeys.sdkLabel;
        SettingsStore settingsStore = SettingsStore.getInstance();
        String stringValue = settingsStore.getValue();
        return stringValue.isEmpty() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : stringValue;
    }

    /**
     * When analytics is on, one specific stored value is first replaced by another decoded value.
     * An empty result, or analytics off, falls back to ConfigKeys.sdkLabel, unlike
     * getNetworkTypeName, which uses a decoded default.
     */
    public static String getMappedNetworkTypeName(boolean analyticsEnabled) {
        if (analyticsEnabled) {
            String stringValue = SettingsStore.getInstance().getValue();
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(stringValue)) {
                stringValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (!stringValue.isEmpty()) {
                return stringValue;
            }
        }
        return ConfigKeys.sdkLabel;
    }

    public static String getUnknownNetworkName(boolean analyticsEnabled) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Substring checks run in order and the first match wins, so a value containing more than one
     * marker maps to the earliest one. No match, an empty value or analytics off all give
     * ConfigKeys.hostName.
     */
    public static String getCarrierName(boolean analyticsEnabled) {
        if (!analyticsEnabled) return ConfigKeys.hostName;
        SettingsStore settingsStore = SettingsStore.getInstance();
        String stringValue = settingsStore.getValue();
        if (!stringValue.isEmpty()) {
            if (stringValue.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (stringValue.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (stringValue.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            return ConfigKeys.hostName;
        }
        return ConfigKeys.hostName;
    }

    /**
     * Analytics off gives the fixed ConfigKeys.versionCode. Otherwise the int comes from
     * SettingsCache, so the result can change at runtime.
     */
    public static int getSwitchCode() {
        boolean switchOn = FeatureFlags.isAnalyticsEnabled();

        if (!switchOn) {
            return ConfigKeys.versionCode;
        }
        SettingsCache settingsCache = SettingsCache.getInstance();
        return settingsCache.getIntValue();
    }

    /**
     * The SettingsCache flag gates everything: when it is unset, the result is an empty string.
     * With analytics on, a non-empty stored value takes priority; otherwise the oaid from the mdid
     * info is used.
     */
    public static String getOaid2(Context context) {
        boolean flagEnabled = SettingsCache.getInstance().isFlagSet();
        if (!flagEnabled) return "";
        if (FeatureFlags.isAnalyticsEnabled()) {
            MediaStoreKeyValueStore keyValueStore = MediaStoreKeyValueStore.getInstance();
            String storedValue = keyValueStore.getValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(storedValue)) {
                return storedValue;
            }
        }
        return ComponentManager.Companion.getInstance().getMdidComponent().getMdidInfo().getOaid();
    }

    /**
     * Same gate and same stored-value priority as getOaid2, but the fallback is
     * DeviceInfo.getComponentInfo instead of the mdid info.
     */
    public static String getOaidWithFallback(Context context) {
        boolean flagEnabled = SettingsCache.getInstance().isFlagSet();
        if (!flagEnabled) return "";
        if (FeatureFlags.isAnalyticsEnabled()) {
            MediaStoreKeyValueStore keyValueStore = MediaStoreKeyValueStore.getInstance();
            String storedValue = keyValueStore.getValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(storedValue)) {
                return storedValue;
            }
        }
        return DeviceInfo.getComponentInfo(context);
    }

    public static String appendTimestamp(String str) {
        // Null is returned as is, and strings that already contain the decoded marker are returned
        // unchanged. Any other string gets a decoded separator and the current time in
        // milliseconds appended.
        return (str == null || str.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) ? str : str + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Puts the buildDeviceInfo result, built with putRawOaid false, under one decoded key.
     * JSONObject.put returns the same object, so wrapper is returned in both branches, and after
     * an exception it may be empty.
     */
    public static JSONObject buildDeviceInfoNested(Context context, boolean run) {
        JSONObject wrapper = new JSONObject();
        try {
            return wrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, run));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * Concatenates prefix, extra, path, a decoded piece, 0 when analytics is on and 1 otherwise, a
     * decoded piece, the literal "0", a decoded piece and the current time in milliseconds.
     */
    public static String buildSignPayload(String prefix, String path, String extra, boolean analyticsEnabled) {
        return prefix + extra + path + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (analyticsEnabled ? 0 : 1) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String prefixWithNetType(String str, boolean analyticsEnabled) {
        // The prefix is getNetworkTypeName, so with analytics off it is ConfigKeys.sdkLabel.
        return getNetworkTypeName(analyticsEnabled) + str;
    }
}
