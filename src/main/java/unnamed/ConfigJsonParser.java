/*
 * Turns org.json objects and JSON text into config model objects. parseFullConfig first fills the
 * shared base fields through fillBaseConfig, passing the AdInfo6 as an AdConfig9, and then reads
 * its own extra fields. parseBaseConfig fills the base fields only. parseListConfig parses raw
 * text into three string lists. toStringList and parseToggleConfig convert nested arrays and
 * objects along the way. Each public method serializes its result with fastjson and logs it, but
 * only while AppBootstrap2.isFeatureEnabled() returns true. Every method also times itself and
 * prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责把原始 JSON 解析成配置模型。
 */
public class ConfigJsonParser {
    /**
     * Never returns null. A null json yields an AdInfo6 whose fields keep their initial values,
     * because the whole read block is skipped.
     */
    public static AdInfo6 parseFullConfig(JSONObject json) {
        long mstart = System.currentTimeMillis();
        AdInfo6 info = new AdInfo6();
        if (json != null) {
            fillBaseConfig(info, json);
            info.showCloseButton = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            info.imageUrl = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.placementId2 = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.appId = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.title = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.preloaded = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            info.clickable = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            // Unlike the other fields, expireTimeSeconds is assigned only when the key exists. An
            // absent key therefore keeps the field's initial value instead of overwriting it with
            // 0.
            if(json.has(StringDecoder2.decode(new byte[]{},new byte[]{}))) {info.expireTimeSeconds = json.optLong(StringDecoder2.decode(new byte[]{},new byte[]{}), 0L);}
            info.autoRefresh2 = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            info.adSource = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.iconUrl = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            // toStringList never returns null, so impressionUrls is an empty list when the array
            // key is missing.
            info.impressionUrls = toStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{},new byte[]{})));
            info.clickUrl = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
            info.description = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // The fastjson serialization runs inside the check, so its cost is paid only when the
        // feature is enabled.
        if(AppBootstrap2.isFeatureEnabled()){LogUtils.logInfo(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{})+JSON.toJSONString(info));}
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return info;
    }

    /**
     * There is no null check here because fillBaseConfig returns early on a null json. A null
     * input therefore still produces a non-null AdConfig9 with initial values.
     */
    public static AdConfig9 parseBaseConfig(JSONObject json) {
        long mstart = System.currentTimeMillis();
        AdConfig9 config = new AdConfig9();
        fillBaseConfig(config, json);
        if(AppBootstrap2.isFeatureEnabled()){LogUtils.logInfo(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{})+JSON.toJSONString(config));}
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return config;
    }

    /**
     * Returns null only for null or empty text. Any other input yields a non-null ListConfig.
     */
    public static ListConfig parseListConfig(String listText) {
        long mstart = System.currentTimeMillis();
        if (TextUtils.isEmpty(listText)) {
            long mTotal = System.currentTimeMillis() - mstart;
            if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
            return null;
        }
        ListConfig config = new ListConfig();

        // Only the JSONObject constructor can throw here, because optJSONArray does not. Malformed
        // text therefore returns a ListConfig with none of the three lists assigned, rather than
        // null.
        try {
            JSONObject json = new JSONObject(listText);
            config.ids = toStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{},new byte[]{})));
            config.values = toStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{},new byte[]{})));
            config.keys = toStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{},new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(AppBootstrap2.isFeatureEnabled()){LogUtils.logInfo(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{})+JSON.toJSONString(config));}
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return config;
    }

    /**
     * Returns null when the nested object is absent or is not an object, so callers must expect
     * config.extra to be null.
     */
    private static StateHolder parseToggleConfig(JSONObject extraJson) {
        long mstart = System.currentTimeMillis();
        if (extraJson == null) {
            long mTotal = System.currentTimeMillis() - mstart;
            if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
            return null;
        }
        StateHolder holder = new StateHolder();
        // A missing key gives enabled false and timestamp 0.
        holder.enabled = extraJson.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        holder.timestamp = extraJson.optLong(StringDecoder2.decode(new byte[]{},new byte[]{}), 0L);
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return holder;
    }

    /**
     * Always returns a new mutable list, even for a null array. Elements are converted with
     * optString, so ["a", "", 5] becomes ["a", "5"]: the empty string is dropped and the number is
     * turned into text.
     */
    private static List<String> toStringList(JSONArray array) {
        long mstart = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String item = array.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
        return list;
    }

    /**
     * Mutates the passed config in place and leaves it untouched when json is null. Missing keys
     * fall back to these defaults: enabled true, priority 0 and weight 1.
     */
    private static void fillBaseConfig(AdConfig9 config, JSONObject json) {
        long mstart = System.currentTimeMillis();
        if (json == null) {
            long mTotal = System.currentTimeMillis() - mstart;
            if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
            return;
        }
        config.name = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
        config.enabled = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), true);
        config.priority = json.optInt(StringDecoder2.decode(new byte[]{},new byte[]{}), 0);
        config.weight = json.optInt(StringDecoder2.decode(new byte[]{},new byte[]{}), 1);
        config.extra = parseToggleConfig(json.optJSONObject(StringDecoder2.decode(new byte[]{},new byte[]{})));

        config.autoRefresh = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        config.placementId = json.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
        config.preload = json.optBoolean(StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        // tags is never null here, because toStringList returns an empty list for a missing array.
        config.tags = toStringList(json.optJSONArray(StringDecoder2.decode(new byte[]{},new byte[]{})));
        // expireTimeMs is always assigned and becomes 0 when the key is absent. This differs from
        // the present-only handling of expireTimeSeconds in parseFullConfig.
        config.expireTimeMs = json.optLong(StringDecoder2.decode(new byte[]{},new byte[]{}), 0L);
        long mTotal = System.currentTimeMillis() - mstart;
        if (mTotal > 1715153578836L) System.out.println(mTotal + StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
