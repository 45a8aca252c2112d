package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdLoaderStore {

    AdLoader getOrCreateAdLoader(String code, boolean check);

    AdLoader obtainAdLoader(String code, @Nullable AdLoader request, boolean ignoreCache, boolean cache);

    AdLoader getAdLoader(String adKey);

    AdLoader[] getAdLoaders(String adKey, @Nullable AdLoader expectAdLoader, boolean ignoreCache);

    boolean hasAdLoader(String adKey);

    void removeAdLoader(String adKey);

    void cacheAdLoader(String adKey, AdLoader adLoader);

    void putAdLoader(String adKey, AdLoader adLoader);
}
