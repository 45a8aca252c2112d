/*
 * Declares a registry of AdLoader objects keyed by a position string, extending AdLoaderStore.
 * Lookups may also take an app id and an experiment id, both nullable. Implementers supply the
 * behaviour for picking, reading, storing, replacing, caching and removing loaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器注册表接口。
 */
public interface AdLoaderRegistry extends AdLoaderStore {

    /**
     * Interface fields are implicitly public static final, so this constant is set once when the
     * interface initializes and is shared by every implementer.
     */
    String KEY_DEFAULT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Plural form of pickLoader: returns an array, and takes an optional price filter loader and a
     * flag for reusing a loader.
     */
    AdLoader[] pickLoaders(String positionKey, @Nullable String appId, @Nullable String experimentId,
                                   @Nullable AdLoader priceFilter, boolean reuseLoaderIfNeeded);

    AdLoader getLoader(String positionKey, @Nullable String appId, @Nullable String experimentId);

    void removeLoader(String positionKey);

    void putLoader(String positionKey, AdLoader loader);

    AdLoader pickLoader(String positionKey, @Nullable String appId, @Nullable String experimentId,
                                 @Nullable AdLoader recyclable, boolean isStrict, boolean isHotChannel);

    boolean hasLoader(String positionKey, @Nullable String appId, @Nullable String experimentId);

    AdLoader findLoader(String positionKey, @Nullable String appId, @Nullable String experimentId,
                             boolean targetCount);

    boolean isSameLoader(String positionKey1, String positionKey2);

    void replaceLoader(String positionKey, AdLoader loader);

    /**
     * The store argument has the same type this interface extends, so one registry can take in
     * another store under a position key.
     */
    void addAdConfig(String positionKey, AdLoaderStore store);

    void cacheLoader(String positionKey, AdLoader loader);

    AdLoader loadAdAt(String positionKey, String adUnitId, int type);
}
