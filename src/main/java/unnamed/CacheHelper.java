/*
 * Stores, reads and removes one ad string per position in a single MMKV instance from MmkvManager.
 * Each key is a decoded prefix followed by the position id read from the given JSON. Reads fall
 * back to the config's own default string and then to the ad preferences opened by PrefsStore2.
 * Removal touches only MMKV, so a value kept in those preferences can still be returned
 * afterwards.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 模拟缓存到外部配置文件的文件
 */
public class CacheHelper {
    /**
     * Selects the MMKV instance that all three methods share, so writes from putCachedString are
     * visible to getCachedString and removeCachedString.
     */
    private static final String cacheId = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 移除缓存
     *
     * @param postitionConfig
     */
    public static void removeCachedString(JSONObject postitionConfig) {
        String positionId = postitionConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If MmkvManager returns null, nothing is removed and the call returns without any signal.
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheId);
        if (mmkv != null) {
            mmkv.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId);
        }
    }

    /***
     * 获取缓存数据，MMKV 中没有时从广告配置中读取
     * @param postitionConfig
     * @return
     */
    public static String getCachedString(JSONObject postitionConfig) {
        String positionId = postitionConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String defaultAdStr = postitionConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        String adStr = "";
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheId);
        if (mmkv != null) {
            // Passing defaultAdStr as the fallback makes a missing key return the default, which
            // the check below treats the same as a miss.
            adStr = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId, defaultAdStr);
        }
        // Preferences are consulted when MMKV is unavailable and the default is empty, or when
        // MMKV returned exactly the default; e.g. default "x" with no MMKV entry yields "x", so
        // preferences are read with "x" as their own fallback.
        if (defaultAdStr.equals(adStr)) {
            return PrefsStore2.openAdPrefs(AppHelper.getApplication())
                    .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId, defaultAdStr);
        }
        return adStr;
    }

    /**
     * 设置缓存数据
     *
     * @param postitionConfig
     * @return
     */
    public static boolean putCachedString(JSONObject postitionConfig) {
        String positionId = postitionConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String adStr = postitionConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheId);
        if (mmkv != null) {
            // Returns MMKV's encode result, or false below when no instance exists; an absent
            // value field is stored as the empty string, because optString without a default
            // returns empty.
            return mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId, adStr);
        }
        return false;
    }

}
