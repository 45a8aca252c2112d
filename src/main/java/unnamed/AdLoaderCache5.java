/*
 * Pools ad loaders per ad position on top of the parent cache. Most methods turn the position into
 * a storage key by prepending a decoded constant, then hand that key to a parent helper. Lookups
 * build a LoaderQuery whose preload, enabled and fallback flags choose how the parent searches.
 * Each interface method records its elapsed milliseconds and prints them only above a fixed
 * constant. putLoader and cacheLoader mark loaders as cached before adding them, and
 * describeLoaders reads the parent's loaderSets map directly.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存池，按广告位（带前缀的键）存放加载器
 */
public final class AdLoaderCache5 extends AdLoaderCache implements AdLoaderCache4 {

    /**
     * Appends a decoded suffix to the tag inherited from the parent; the String constructor at the
     * end passes its tag to super and appends nothing.
     */
    public AdLoaderCache5() {
        // 在父类的日志标签后追加后缀
        tag = tag + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 从缓存中取出广告位对应的加载器（非预加载模式）
     *
     * @param position 广告位
     * @return 取出的加载器
     */
    @Override
    public AdLoader getLoader(String position) {
        long s = System.currentTimeMillis();
        // Non-preload lookup with no reference loader and enabled false; fallback keeps the
        // builder's default, whereas takeLoader sets it explicitly.
        AdLoader pollLoader_ = pollLoader(LoaderQuery.Builder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + position)
                .withPreload(false).withAdLoader(null).withEnabled(false)
                .build());
        long end_ = System.currentTimeMillis() - s;
        // The elapsed time is printed only when it exceeds this fixed constant; every method below
        // ends with the same check.
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader_;
    }

    @Override
    public AdLoader[] pickLoaders(String position, @Nullable AdLoader loader, boolean enabled) {
        long s = System.currentTimeMillis();
        // Returns an array from obtainLoaders with preload on and fallback always true; ad unit id
        // and network name are cleared, while the caller's loader and enabled flag pass through
        // unchanged.
        AdLoader[] atomLoders_ = obtainLoaders(LoaderQuery.Builder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + position)
                            .withPreload(true).withAdUnitId(null).withNetworkName(null).withAdLoader(loader).withEnabled(enabled).withFallbackEnabled(true).build());
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return atomLoders_;
    }

    /**
     * @param adLoader 要存放的加载器
     */
    @Override
    public void putLoader(String position, AdLoader adLoader) {
        long s = System.currentTimeMillis();
        // A null adLoader throws NullPointerException here, before anything is added; the flag is
        // set first so the loader is already marked when addLoader stores it.
        adLoader.setFromCache(true);
        addLoader(StringCipher.decode(new byte[]{}, new byte[]{}) + position, adLoader);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 把来源中该广告位的加载器全部存入缓存池
     * @param position 广告位
     * @param store    加载器来源
     */
    @Override
    public void saveLoadersFromSource(String position, AdLoaderStore store) {
        long s = System.currentTimeMillis();
        // The store is asked with the raw position, but the loaders are filed under the prefixed
        // key.
        addLoaders(StringCipher.decode(new byte[]{}, new byte[]{}) + position, store.getLoaders(position));
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String position, AdLoader adLoader) {
        long s = System.currentTimeMillis();
        // Forwards to putLoader, so the loader is also flagged as cached; this timing wraps
        // putLoader's own, so one slow call can print twice.
        putLoader(position, adLoader);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告位的缓存池中是否有可用的加载器
     */
    @Override
    public boolean hasLoader(String position) {
        long s = System.currentTimeMillis();
        // Answers for the prefixed key only, so the position must be passed without the prefix.
        boolean pollHasLoader_ = hasAvailableLoaderFor(StringCipher.decode(new byte[]{}, new byte[]{}) + position);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return pollHasLoader_;
    }

    /**
     * 把广告位缓存中各加载器的描述拼成字符串
     */
    @Override
    public String describeLoaders(String position) {
        long s = System.currentTimeMillis();
        String position_ = StringCipher.decode(new byte[]{}, new byte[]{}) + position;
        // When no set exists for the key, the result is just this decoded header, without the key
        // or any names.
        StringBuilder info = new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderItem> loaderSet_ = this.loaderSets.get(position_);
        if(loaderSet_ != null) {
            info.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            info.append(position_);
            info.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            // Names follow the skip-list set's sort order, and each name is followed by a
            // separator. For example, loaders A and B give header, opener, key, separator, A,
            // separator, B, separator.
            for(AdLoaderItem loaderItem_ : loaderSet_) {
                AdLoader loader_ = loaderItem_.loader;
                // A null loader inside an item would throw NullPointerException here.
                info.append(loader_.getLoaderName());
                info.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        String describe_ = info.toString();
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return describe_;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String position) {
        long s = System.currentTimeMillis();
        // Unlike the two-argument overload, this calls getLoaderSetCopy and takes no availability
        // filter.
        Set<AdLoaderItem> loaderItem_ = getLoaderSetCopy(StringCipher.decode(new byte[]{}, new byte[]{}) + position);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loaderItem_;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String position, boolean available) {
        long s = System.currentTimeMillis();
        // The available flag goes straight to getLoaderSet, which chooses which items to return.
        Set<AdLoaderItem> loaders_ = getLoaderSet(StringCipher.decode(new byte[]{}, new byte[]{}) + position, available);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loaders_;
    }

    /**
     * @param position 广告位类型
     * @return 加载器的缓存计数
     */
    @Override
    public int getLoaderCount(String position, boolean available) {
        long s = System.currentTimeMillis();
        // Counting is done by countLoaders on the prefixed key, using the same available flag.
        int count_ = countLoaders(StringCipher.decode(new byte[]{}, new byte[]{}) + position, available);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return count_;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getSortedSets() {
        long s = System.currentTimeMillis();
        // Takes no position, so no prefix is added; it returns the parent's sets across all keys.
        Collection<? extends SortedSet<AdLoaderItem>> sets_ = getLoaderSets();
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return sets_;
    }

    @Override
    public void removeLoader(String position) {
        long s = System.currentTimeMillis();
        // Clears every loader under the prefixed key, unlike storeLoader, which names a single
        // loader.
        clearLoaders(StringCipher.decode(new byte[]{}, new byte[]{}) + position);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String position, AdLoader adLoader) {
        long s = System.currentTimeMillis();
        // Passes the prefixed key and the given loader to the parent's two-argument removeLoader;
        // nothing is added here.
        removeLoader(StringCipher.decode(new byte[]{}, new byte[]{}) + position, adLoader);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickLoader(String position, @Nullable AdLoader loader, boolean enabled, boolean fallbackEnabled) {
        long s  = System.currentTimeMillis();
        // Single-loader variant of pickLoaders: preload is on, and the caller controls the
        // reference loader, enabled and fallback.
        AdLoader obtainLoader_ = pollLoader(LoaderQuery.Builder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + position)
                                .withPreload(true).withAdLoader(loader).withEnabled(enabled).withFallbackEnabled(fallbackEnabled).build());
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader_;
    }

    /**
     * @param position 广告位
     * @return 广告实例
     */
    @Override
    public AdLoader fetchLoader2(String position, String stateError, int nwType) {
        long s = System.currentTimeMillis();
        // stateError and nwType are forwarded unchanged to findLoader.
        AdLoader fetch_ = findLoader(StringCipher.decode(new byte[]{}, new byte[]{}) + position, stateError, nwType);
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return fetch_;
    }

    /**
     * 预加载数量大于 0 时记录日志并上报该数量
     */
    @Override
    public void onSetEmpty(int preLoadAdCount) {
        long s = System.currentTimeMillis();
        // Zero or negative counts only run the timing check. A count of 3 logs a message
        // containing 3 and requests position "3" with an empty second argument.
        if (preLoadAdCount > 0) {
            Logger.logDebug(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + preLoadAdCount + StringCipher.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.getManager().requestPosition(String.valueOf(preLoadAdCount), "");
        }
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以预加载模式从缓存中取出广告位对应的加载器
     * @param position             广告位名称
     * @param preLoad          是否允许回退
     * @return 取出的加载器
     */
    @Override
    public AdLoader takeLoader(String position, boolean preLoad) {
        long s = System.currentTimeMillis();
        // The preLoad argument feeds the fallback flag, while preload itself is always true. So
        // takeLoader("x", false) queries with preload true and fallback false.
        AdLoader pollLoader_ = pollLoader(LoaderQuery.Builder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + position)
                                    .withPreload(true).withAdLoader(null).withEnabled(false)
                                    .withFallbackEnabled(preLoad)
                                    .build());
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578767L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader_;
    }

    public AdLoaderCache5(String tag) {
        super(tag);
    }
}
