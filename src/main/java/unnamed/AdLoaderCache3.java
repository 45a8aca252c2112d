/*
 * Declares operations to get, create, pick, look up, cache, put, remove and filter AdLoader
 * instances, keyed by codes, ad keys or position ids, on top of AdLoaderStore; filterLoaders also
 * takes a second AdLoaderStore, and no behavior is fixed here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdLoaderStore {

    AdLoader getOrCreateAdLoader(String code, boolean check);

    AdLoader pickLoader(String code, @Nullable AdLoader request, boolean ignoreCache, boolean cache);

    AdLoader findByCacheKey(String adKey);

    AdLoader[] pickLoaders(String adKey, @Nullable AdLoader expectAdLoader, boolean ignoreCache);

    boolean isPositionCached(String adKey);

    void removeAdLoader(String adKey);

    void cacheAdLoader(String adKey, AdLoader adLoader);

    void putAdLoader(String adKey, AdLoader adLoader);

    void filterLoaders(String posId, AdLoaderStore store);

    void addLoader2(String posId, AdLoader adLoader);

    AdLoader getLoaderByPosition(String posId, String adUnitId, int type);
}
