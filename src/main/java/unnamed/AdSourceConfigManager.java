/*
 * Holds a process-wide map from source tag to AdSourceIDConfig, loaded from PositionConfigCache by
 * init and reloaded by refresh or reset. Callers must run init, directly or through refresh,
 * before getInstance, which otherwise throws IllegalStateException. Each method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Lazily created singleton that stays null until init runs and is never set back to null.
     */
    private static AdSourceConfigManager instance;

    private AdSourceConfigManager() {
    }

    /**
     * Reloads the map by calling init with a null context, which also creates the instance on the
     * first call.
     */
    public static void refresh() {
        final long sMs = System.currentTimeMillis();
        init(null);
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578716L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reset() {
        final long sMs = System.currentTimeMillis();
        if (instance != null) {
            // Empties the current map before the reload. This is skipped when init has never run,
            // since there is no instance yet.
            instance.configs.clear();
        }
        refresh();
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578717L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSourceConfigManager getInstance() {
        final long sMs = System.currentTimeMillis();
        // Unlike init, this does not create the instance lazily: an uninitialised manager is an
        // error, and the elapsed-time check still runs before the throw.
        if (instance == null) {
            final IllegalStateException illegalStateException = new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long eMs = System.currentTimeMillis();
            final long bMs = eMs - sMs;
            if (bMs > 1715153578716L) {
                System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalStateException;
        }
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578716L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Creates the instance if needed and loads the ad source configs from the position config cache.
     *
     * @param context unused
     */
    @Deprecated
    public static void init(Context context) {
        final long sMs = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }

        // Replaces the whole map reference instead of merging, so tags dropped from the cache
        // disappear on reload.
        instance.configs = PositionConfigCache.getAdSourceConfigMap();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578717L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Map keyed by source tag. The first init overwrites this initial empty map.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();

    public Map<String, AdSourceIDConfig> getConfigs() {
        final long sMs = System.currentTimeMillis();
        // A null map yields a new empty HashMap on each call, so entries a caller puts into it are
        // not kept.
        if (configs == null) {
            final HashMap<String, AdSourceIDConfig> map = new HashMap<>();
            final long eMs = System.currentTimeMillis();
            final long bMs = eMs - sMs;
            if (bMs > 1715153578717L) {
                System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578717L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    /**
     * Looks up one tag, returning null when the map itself is null.
     */
    public AdSourceIDConfig getConfig(String sourceTag) {
        final long sMs = System.currentTimeMillis();
        if (configs == null) {
            final long eMs = System.currentTimeMillis();
            final long bMs = eMs - sMs;
            if (bMs > 1715153578717L) {
                System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Returns null both for an absent tag and for a tag mapped to null, so callers cannot tell
        // these cases apart.
        if (!configs.containsKey(sourceTag)) {
            final long eMs = System.currentTimeMillis();
            final long bMs = eMs - sMs;
            if (bMs > 1715153578717L) {
                System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final AdSourceIDConfig config = configs.get(sourceTag);
        final long eMs = System.currentTimeMillis();
        final long bMs = eMs - sMs;
        if (bMs > 1715153578717L) {
            System.out.println(bMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

}
