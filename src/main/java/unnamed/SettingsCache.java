/*
 * Singleton that reads and writes app settings across four places: a session preference store
 * opened on the application context, an MMKV instance looked up by one fixed id, a
 * MediaStoreKeyValueStore, and an in-memory HashMap that lasts only as long as this object. Most
 * methods are single-key getters or setters with a fixed default, and most preference writes end
 * with commit2. A few methods combine values. checkConsentState lets a provider override win
 * before it consults the opt-in flag, saveBooleanAndNotify posts a sticky EventBus event only when
 * opted in, and the launch counter does a read-then-write in MMKV.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingsCache {
    /**
     * Keys into the in-memory cache map below; unlike the other keys they are instance fields.
     */
    private final String boolCacheKey = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
    private final String flagCacheKey = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
    /**
     * Values here are never persisted: getCachedInt, getCachedFlag and isCachedBoolean fall back
     * to defaults until the matching cache method has run in this process.
     */
    private HashMap<String, Object> cache = new HashMap<>();
    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile SettingsCache instance;
    private static final String intCacheKey = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
    /**
     * Id handed to MmkvManager.getMmkv; every MMKV read and write in this class goes through the
     * instance it selects.
     */
    private static final String mmkvIdKey = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});


    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static SettingsCache getInstance() {
        if (instance == null) {
            synchronized (SettingsCache.class) {
                if (instance == null) {
                    instance = new SettingsCache();
                }
            }
        }

        return instance;
    }

    public boolean isFlagSet() {
        return PrefsStore2.openSessionPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Same key and default as isFlagSet, so both methods always return the same value.
     */
    public boolean isFlagEnabled() {
        return isFlagSet();
    }

    /**
     * Delegates to getIntValue, so it shares its parsing and zero fallback.
     */
    public int getIntConfig() {
        return getIntValue();
    }

    public boolean hasStoredKey() {
        return isFlagSet();
    }

    public boolean isStoredTrue() {
        return PrefsStore2.openSessionPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), false);
    }

    public boolean isSwitchOn() {
        return PrefsStore2.openSessionPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Reads through getLaunchCount and writes back one more: a stored 4 becomes 5, and a missing
     * key reads as 0 and becomes 1. Nothing is written when MMKV returns null.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvIdKey);
        if (mmkv != null) {
            long currentCount = getLaunchCount();
            long newCount = currentCount + 1;
            mmkv.encode(launchCountKey, newCount);
        }
    }

    /**
     * Returns 0 in two cases: the MMKV instance is unavailable, or the key has never been written.
     */
    public static long getLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvIdKey);
        if (mmkv != null) {
            // Get current count, default to 0
            return mmkv.decodeLong(launchCountKey, 0L);
        }
        return 0L;
    }

    /**
     * Returns false for a null or empty id.
     */
    public static boolean isDeviceIdEven(Context context) {
        String deviceId = DeviceInfoUtils3.getOaidWithFallback(context);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // charAt gives a char, and widening it to int yields its UTF-16 code, not a digit value.
        // Digit parity still holds because '0' is 48: '7' is 55, odd. Letters go by their code, so
        // 'a' (97) is odd and 'b' (98) is even.
        int lastDigit = deviceId.charAt(deviceId.length() - 1);
        return lastDigit % 2 == 0;
    }

    public boolean getStoredBoolean() {
        return MmkvManager.getInstance().getMmkv(mmkvIdKey).getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), false);
    }

    public void setStoredBoolean(boolean value) {
        MmkvManager.getInstance().getMmkv(mmkvIdKey).encode(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), value);
    }

    /**
     * The value is committed before the check, so it is saved whether or not the event is posted.
     * A sticky post also reaches subscribers that register later.
     */
    public void saveBooleanAndNotify(boolean enabled) {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), enabled);
        preferences.commit2();

        if (isOptedIn()) {
            EventBus.getDefault().postSticky(new MainEventReceiver(enabled));
        }
    }

    /**
     * Returns null for a missing key, where getStoredValue returns "".
     */
    @Nullable
    public String getStoredStringOrNull() {
        return getPreferences().getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), null);
    }

    public String getStoredValue() {
        return getPreferences().getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), "");
    }

    /**
     * MMKV decodeString without a default returns null when the key is absent.
     */
    public String getCachedString() {
        return MmkvManager.getInstance().getMmkv(mmkvIdKey).decodeString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
    }

    public String getDefaultString() {
        return MmkvManager.getInstance().getMmkv(mmkvIdKey).decodeString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
    }

    /**
     * Integer.parseInt throws NumberFormatException if the store hands back text that is not a
     * decimal int, and nothing here catches it. Example: "12" gives 12, while "0" gives
     * ConfigKeys.versionCode.
     */
    public int getIntValue() {
        int value = Integer.parseInt(MediaStoreKeyValueStore.getInstance().getValue(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), StringDecoder2.decodeStrings(new byte[]{}, new byte[]{})));
        // Zero falls back to the default value
        return value == 0 ? ConfigKeys.versionCode : value;
    }

    public long getStoredLong() {
        return getPreferences().getLong(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), 0L);
    }

    public boolean isEnabledPref() {
        return getPreferences().getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Returns true when no date is stored. Otherwise it compares today's formatted date with the
     * stored one: a 56-day gap returns true, and exactly 55 returns false.
     */
    public boolean isExpiredDate() {
        PrefsStore2 preferences = getPreferences();
        String timeString = preferences.getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), "");

        String expirationString = DateUtils3.formatYearMonthDay(new Date());

        if (TextUtils.isEmpty(timeString) || TextUtils.isEmpty(expirationString)) {
            return true;
        }

        return DateUtils3.getDaysBetweenStrings(expirationString, timeString) > 55;
    }

    /**
     * Returns false only when the stored string equals the fixed comparison string; a missing key
     * reads as "" and is compared the same way.
     */
    public boolean isNotDefaultValue() {
        String value = getPreferences().getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), "");
        if (StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}).equals(value)) {
            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
            return false;
        }
        StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Any exception while fetching or parsing the code leaves code at 0, so the result is false.
     * "10001" gives true, and "10000" gives false.
     */
    public boolean isCodeAboveLimit() {
        int code = 0;
        try {
            code = Integer.parseInt(ComponentManager.Companion.getInstance().getConfigProvider().getConfig().getCode());
        } catch (Exception ignore) {
        }
        return code > 10000;
    }

    public void saveBoolean(boolean state) {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), state);
        preferences.commit2();
    }

    /**
     * Ends with applyEdits, where the other preference writers in this class call commit2.
     */
    public void saveStringAndCommit(String str) {
        PrefsStore2 preferences = getPreferences();
        preferences.putString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), str);
        preferences.applyEdits();
    }

    public void saveIntPref(int integer) {
        PrefsStore2 preferences = getPreferences();
        preferences.putInt(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), integer);
        preferences.commit2();
    }

    public void setBooleanPref(boolean state) {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), state);
        preferences.commit2();
    }

    public void setFlagTrue() {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), true);
        preferences.commit2();
    }

    /**
     * Returns false when the key was never cached.
     */
    public boolean isCachedBoolean() {
        if (cache.containsKey(boolCacheKey)) {
            return (Boolean) cache.get(boolCacheKey);
        }

        return false;
    }

    /**
     * Reads the session store with default false. This value gates both the event in
     * saveBooleanAndNotify and the preference branch of checkConsentState.
     */
    public boolean isOptedIn() {
        return PrefsStore2.openSessionPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Stores the number as decimal text, the form that getIntValue parses back.
     */
    public void setIntValue(int val) {
        MediaStoreKeyValueStore.getInstance().putValue(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), String.valueOf(val));
    }

    /**
     * Returns -1 when the key is absent or maps to null. The catch turns a non-Integer value,
     * whose cast would throw ClassCastException, into -1 as well.
     */
    public int getCachedInt() {
        int result = -1;
        if (cache.containsKey(intCacheKey)) {
            try {
                Object object = cache.get(intCacheKey);
                if (object == null) {
                    return result;
                }
                result = (Integer) object;
            } catch (Exception ignore) {
            }
        }

        return result;
    }

    public void cacheInt(int val) {
        cache.put(intCacheKey, val);
    }

    public void cacheBoolean(boolean val) {
        cache.put(flagCacheKey, val);
    }

    /**
     * Defaults to true when nothing is cached, the opposite of isCachedBoolean's default.
     */
    public boolean getCachedFlag() {
        if (cache.containsKey(flagCacheKey)) {
            return (Boolean) cache.get(flagCacheKey);
        }

        return true;
    }

    public void saveString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvIdKey).encode(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), value);
    }

    public void setStringValue(String value) {
        PrefsStore2 preferences = getPreferences();
        preferences.putString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    public void savePrefBoolean(boolean state) {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), state);
        preferences.commit2();
    }

    public void saveStringPref(String val) {
        PrefsStore2 preferences = getPreferences();
        preferences.putString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), val);
        preferences.commit2();
    }


    public void setMmkvString(String uuid) {
        MmkvManager.getInstance().getMmkv(mmkvIdKey).encode(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), uuid);
    }

    public boolean isFeatureEnabled() {
        return getPreferences().getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), true);
    }

    public String getStoredString() {
        return getPreferences().getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), "");
    }

    public int getStoredInt() {
        return getPreferences().getInt(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), 0);
    }

    public boolean hasPrefKey() {
        return getPreferences().contains(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
    }

    public void saveFlag(boolean val) {
        PrefsStore2 preferences = getPreferences();
        preferences.putBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), val);
        preferences.commit2();
    }

    public void setCachedString(String value) {
        MmkvManager.getInstance().getMmkv(mmkvIdKey).encode(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), value);
    }

    public String getStoredName() {
        return MmkvManager.getInstance().getMmkv(mmkvIdKey).decodeString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks in order: a non-null provider override is returned as-is; otherwise, if opted in, a
     * stored boolean with default true decides; otherwise the result is false. For example, with
     * no override, opted in and the key never written, it returns true.
     */
    public boolean checkConsentState() {
        Boolean optedOut = ComponentManager.Companion.getInstance().getSwitchProvider().getSwitchOverride();
        if (optedOut != null) {
            // A value from the component provider takes precedence
            return optedOut;
        }

        boolean faPrivacy = isOptedIn();
        if (faPrivacy) {
            boolean isVip = PrefsStore2.openSessionPrefs(AppHelper.getApplication())
                    .getBoolean(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), true);
            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}) + isVip;
            return isVip;
        }

        StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * True only when the preference key exists and checkConsentState returns false.
     */
    public boolean isActiveAndNotBlocked() {
        return getInstance().hasPrefKey() && !getInstance().checkConsentState();
    }

    /**
     * An empty or missing value is replaced with one fixed string, and one specific stored value
     * is replaced with another. Any other stored value is left untouched.
     */
    public void initDefaultValue() {
        PrefsStore2 preferences = getPreferences();
        String consentValue = preferences.getString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(consentValue)) {
            preferences.putString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
            preferences.commit2();

            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}).equals(consentValue)) {
            preferences.putString(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}));
            preferences.commit2();

            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
            StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});
        }
    }

    public void saveTimestamp(long timestamp) {
        Context context = AppHelper.getApplication();
        PrefsStore2 prefsStore = PrefsStore2.openSessionPrefs(context);
        prefsStore.putLong(StringDecoder2.decodeStrings(new byte[]{}, new byte[]{}), timestamp);
        prefsStore.commit2();
    }

    /**
     * Returns the constant false whatever has been stored.
     */
    public boolean isDisabled() {
        return false;
    }

    /**
     * Opens the session store on each call rather than keeping a handle, so each getter and setter
     * works on a fresh PrefsStore2.
     */
    private PrefsStore2 getPreferences() {
        return PrefsStore2.openSessionPrefs(AppHelper.getApplication());
    }
}
