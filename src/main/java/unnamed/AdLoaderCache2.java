/*
 * Adapts the inherited loader cache to the registry interface by forwarding each call to a
 * base-class storage or query operation. Almost every method first prefixes the caller's key with
 * a decoded string, so lookups and writes go to the prefixed key in the base class's loaderSets
 * map. Methods that fetch loaders build a LoaderQuery whose preload, enabled and fallback flags
 * vary by entry point. Each method times its own body and prints the elapsed milliseconds only
 * when that value exceeds a fixed constant. isSameLoader and describeLoaders are the two methods
 * that read loaderSets directly instead of delegating.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Final registry over the base cache; it adds no fields and keeps its state in the inherited tag
 * and loaderSets.
 */
public final class AdLoaderCache2 extends AdLoaderCache implements AdLoaderRegistry {
    public AdLoaderCache2() {
        // Extends the inherited log tag, which isSameLoader later passes to LogUtils.logInfo when
        // the feature flag is on.
        this.tag = this.tag + Base64Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader[] pickLoaders(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader loader, boolean z) {
        // The start time is read before delegating so the measured span covers only the delegated
        // call, and the same pattern repeats in every method below.
        long currentTimeMillis = System.currentTimeMillis();
        // Returns an array from obtainLoaders. Fallback is always enabled here whatever the caller
        // wants, unlike pickLoader, which takes it as a parameter.
        AdLoader[] obtainLoaders = obtainLoaders(LoaderQuery.Builder.create(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str).withPreload(true).withAdUnitId(str2).withNetworkName(str3).withAdLoader(loader).withEnabled(z).withFallbackEnabled(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is printed only above this constant; otherwise the method returns
        // silently.
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoaders;
    }

    @Override
    public AdLoader getLoader(String str, @Nullable String str2, @Nullable String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a query with preload off and no loader, enabled or fallback setting, so those
        // fields keep whatever defaults the builder gives them.
        AdLoader pollLoader = pollLoader(LoaderQuery.Builder.create(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str).withPreload(false).withAdUnitId(str2).withNetworkName(str3).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public void addAdConfig(String str, AdLoaderStore store) {
        long currentTimeMillis = System.currentTimeMillis();
        // The store is asked with the raw key, while the loaders it returns are filed under the
        // prefixed key.
        addLoaders(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, store.getLoaders(str));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the raw key because replaceLoader adds the prefix itself; prefixing here would
        // apply it twice.
        replaceLoader(str, loader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears every loader kept under the prefixed key by delegating to clearLoaders.
        clearLoaders(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String describeLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(Base64Decoder.decode(new byte[]{}, new byte[]{}));
        // This key is both the lookup into loaderSets and the text echoed into the result.
        String str2 = Base64Decoder.decode(new byte[]{}, new byte[]{}) + str;
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str2);
        // With no set for the key, only the opening text from the builder is returned.
        if (concurrentSkipListSet != null) {
            sb.append(Base64Decoder.decode(new byte[]{}, new byte[]{}));
            sb.append(str2);
            sb.append(Base64Decoder.decode(new byte[]{}, new byte[]{}));
            // Iterates the live skip-list set in its sorted order, and appends each loader's name
            // with a separator after it.
            for (AdLoaderItem adLoaderItem : concurrentSkipListSet) {
                sb.append(adLoaderItem.loader.getLoaderName());
                sb.append(Base64Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    @Override
    public void putLoader(String str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the two-argument base-class removeLoader with the prefixed key, not to this
        // class's one-argument removeLoader.
        removeLoader(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, loader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the base class's copy of the set, whereas the two-argument getLoaders returns
        // getLoaderSet's result.
        Set<AdLoaderItem> loaderSetCopy = getLoaderSetCopy(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSetCopy;
    }

    @Override
    public AdLoader pickLoader(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader loader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Like pickLoaders with preload on, but polls one loader and lets the caller choose the
        // fallback setting.
        AdLoader pollLoader = pollLoader(LoaderQuery.Builder.create(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str).withPreload(true).withAdUnitId(str2).withNetworkName(str3).withAdLoader(loader).withEnabled(z).withFallbackEnabled(z2).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The boolean is passed straight through to getLoaderSet unchanged.
        Set<AdLoaderItem> loaderSet = getLoaderSet(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getSortedSets() {
        long currentTimeMillis = System.currentTimeMillis();
        // No key is involved, so every set the base class holds is returned, prefixed or not.
        Collection<? extends SortedSet<AdLoaderItem>> loaderSets = getLoaderSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSets;
    }

    @Override
    public boolean hasLoader(String str, @Nullable String str2, @Nullable String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the key is prefixed; the ad unit id and network name go through unchanged.
        boolean hasLoaderFor = hasLoaderFor(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoaderFor;
    }

    @Override
    public AdLoader findLoader(String str, @Nullable String str2, @Nullable String str3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Preload is on, but no loader or enabled flag is set, so only the fallback flag comes
        // from the caller.
        AdLoader pollLoader = pollLoader(LoaderQuery.Builder.create(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str).withPreload(true).withAdUnitId(str2).withNetworkName(str3).withFallbackEnabled(z).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public boolean isSameLoader(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null key returns false at once, without touching loaderSets.
        if (str2 == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578764L) {
                System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // The lookup uses the prefixed str2, but the later match is against the raw str.
            String str3 = Base64Decoder.decode(new byte[]{}, new byte[]{}) + str2;
            if (this.loaderSets.containsKey(str3)) {
                ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str3);
                Set set = concurrentSkipListSet;
                // Pruning runs only on a non-empty set, and before the log line so the logged
                // contents reflect it.
                if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
                    pruneSet(concurrentSkipListSet);
                }
                if (AppBootstrap2.isFeatureEnabled()) {
                    LogUtils.logInfo(this.tag, Base64Decoder.decode(new byte[]{}, new byte[]{}) + str3 + Base64Decoder.decode(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
                }
                // Skip idle loaders when a refresh is requested
                if (AdConfigManager.getInstance().shouldRefresh()) {
                    // When a refresh is requested, the search runs over a HashSet copy that leaves
                    // out idle loaders; otherwise it walks the live set directly.
                    HashSet hashSet = new HashSet();
                    for (AdLoaderItem adLoaderItem : concurrentSkipListSet) {
                        if (!isIdleLoader(adLoaderItem.loader)) {
                            hashSet.add(adLoaderItem);
                        }
                    }
                    set = hashSet;
                }
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    AdLoadController4 fetchPositionConfig = ((AdLoaderItem) it.next()).loader.getStrategy();
                    // Loaders without a strategy are skipped. For example, if str2 is "banner" and
                    // one loader under the prefixed "banner" key has a strategy whose cache key
                    // equals str, the method returns true at that first match.
                    if (fetchPositionConfig != null && fetchPositionConfig.getCacheKey().equals(str)) {
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1715153578764L) {
                            System.out.println(currentTimeMillis3 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
            // Reached when the key is absent or no loader's strategy cache key matches str.
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1715153578764L) {
                System.out.println(currentTimeMillis4 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public AdLoader loadAdAt(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the base class's three-argument findLoader with the prefixed key, str2 and
        // the index i; this is not the four-argument findLoader declared above.
        AdLoader fetchLoader = findLoader(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    @Override
    public void replaceLoader(String str, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is marked as cached before it is added, so it already carries the flag when
        // it goes into the set.
        loader.setFromCache(true);
        addLoader(Base64Decoder.decode(new byte[]{}, new byte[]{}) + str, loader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578764L) {
            System.out.println(currentTimeMillis2 + Base64Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
