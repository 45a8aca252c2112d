/*
 * Declares the contract for caching AdLoader instances keyed by position or ad key, on top of
 * AdLoaderStore. It adds only abstract methods and one constant, so all storage and selection
 * rules belong to the implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @Description 广告加载器缓存接口, 按广告位存取加载器
 */
public interface AdLoaderCache4 extends AdLoaderStore {

    /**
     * Interface fields are implicitly public static final, so this tag is decoded once, when the
     * interface is initialized.
     */
    String loaderTag = StringDecoder2.decode(new byte[] {}, new byte[] {});

    AdLoader getLoader(String adkey);

    AdLoader[] pickLoaders(String posId, @Nullable AdLoader inL, boolean includeLimbo);

    void putLoader(String posId, AdLoader loader);

    boolean hasLoader(String pos);

    int getLoaderCount(String posId, boolean sessionMode);

    void removeLoader(String loaderId);

    void storeLoader(String tag, AdLoader packages);

    AdLoader pickLoader(String adkey, @Nullable AdLoader preference, boolean strictMatch, boolean forceCreate);

    void saveLoadersFromSource(String posId, AdLoaderStore store);

    void cacheLoader(String posId, AdLoader loader);

    AdLoader fetchLoader2(String posId, String adUnitId, int type);

    AdLoader takeLoader(String adkey, boolean priority);
}
