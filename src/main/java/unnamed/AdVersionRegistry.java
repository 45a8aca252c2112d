/*
 * Maps string keys to ad network versions and builds AdVersionInfo records that hold a target name
 * and a code. getInfo makes a new record straight from the AdVersion constant and touches no other
 * state. loadInfo takes the name and code from AdNetworkManager.getConfig and keeps each result in
 * cachedInfos, and preloadAll fills that cache by running loadInfo once per key. Both maps are
 * static, mutable and shared by all callers, and the static block fills versionsByKey once when
 * the class loads. An unknown key gives an empty record from getInfo but null from loadInfo.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Registry that getInfo and loadInfo both check first; a key absent here sends both methods
     * down their not-found path.
     */
    public static final Map<String, AdVersion> versionsByKey = new HashMap<>();
    /**
     * Holds records built by loadInfo, keyed like versionsByKey; the shown code only adds entries,
     * so a record stays as first built even if the network config later changes.
     */
    public static final Map<String, AdVersionInfo> cachedInfos = new HashMap<>();

    static {
        // HashMap keeps one value per key, so if two of these keys were equal, the later put would
        // replace the earlier version.
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionsByKey.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Return values are discarded, so the only effect is to fill cachedInfos; a key whose config
     * is null stays uncached and is fetched again on the next loadInfo call.
     */
    public static void preloadAll() {
        long startTime = System.currentTimeMillis();

        for (String key : versionsByKey.keySet()) {
            loadInfo(key);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578748L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a non-null record on every path; for an unknown key the record keeps Java defaults,
     * targetName null and targetCode 0.
     */
    @NonNull
    public static AdVersionInfo getInfo(String key) {
        long startTime = System.currentTimeMillis();

        AdVersionInfo info = new AdVersionInfo();
        AdVersion version = versionsByKey.get(key);
        if (version == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }
        info.targetName = version.getTargetName();
        info.targetCode = version.getTargetCode();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578748L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Returns null for a key missing from versionsByKey or when no config exists; otherwise it
     * returns the cached record, or builds one from the config and caches it.
     */
    public static AdVersionInfo loadInfo(String key) {
        long startTime = System.currentTimeMillis();

        AdVersion version = versionsByKey.get(key);
        if (version == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Only non-null records are ever put, so a hit here never returns null.
        if (cachedInfos.containsKey(key)) {
            AdVersionInfo result = cachedInfos.get(key);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        CallbackInfo callback = AdNetworkManager.getConfig(key);
        // A missing config is not cached, so each later call for this key asks AdNetworkManager
        // again.
        if (callback == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdVersionInfo info = new AdVersionInfo();
        // Name and code come from the network config, not from the AdVersion constant, so getInfo
        // and loadInfo can give different values for the same key.
        info.targetCode = callback.code;
        info.targetName = callback.targetName;

        // Every later caller gets this same instance, and its fields are public and mutable, so a
        // caller that edits it changes the cached entry.
        cachedInfos.put(key, info);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578748L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * Mutable holder; each getter returns its field unchanged.
     */
    public static final class AdVersionInfo {
        public String targetName;
        public int targetCode;

        public String getTargetName() {
            long startTime = System.currentTimeMillis();

            String result = targetName;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getTargetCode() {
            long startTime = System.currentTimeMillis();

            int result = targetCode;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578748L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
