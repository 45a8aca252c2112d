/*
 * Keeps ad loaders in per-key sorted sets inherited from AdLoaderCache and exposes them through
 * the AdLoaderManager interface. Most public methods build a key by joining a decoded prefix with
 * the caller's id, forward to a cache method such as hasLoader, pollLoader, addLoader or
 * obtainLoaders, and time the call with currentTimeMillis, printing the elapsed time past a fixed
 * limit. putLoader and getCachedAdLoader hand the bare id to another public method that adds the
 * prefix itself, so the prefix is applied once. onSetEmpty asks BottomAdPoolManager to request
 * ads.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderRegistryImpl extends AdLoaderCache implements AdLoaderManager {
    public LoaderRegistryImpl() {
        // Only the no-argument constructor changes the inherited tag, appending a decoded suffix;
        // the String constructor below passes its argument to the superclass instead.
        tag = tag + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasAdLoader(String str, boolean flag) {
        // The same timing wrapper repeats in each method: the start time is taken before the
        // delegate call and compared against a fixed limit afterwards, so only the delegated work
        // is timed.
        long select_time = System.currentTimeMillis();
        // Callers pass the bare id; the prefix makes it match the keys written by registerLoaders
        // and updateAdLoader.
        boolean hasLoader = hasLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, flag);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    @Override
    public AdLoader getAdLoader(String str) {
        long select_time = System.currentTimeMillis();
        // Queries with preload turned off and no other options set, so every other setting comes
        // from the LoaderQuery.Builder defaults.
        AdLoader pollLoader = pollLoader(LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).withPreload(false).build());
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public void registerLoaders(String str, AdLoaderStore provider) {
        long select_time = System.currentTimeMillis();
        // The store is asked with the bare id, while the loaders it returns are filed under the
        // prefixed key.
        addLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, provider.getLoaders(str));
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long select_time = System.currentTimeMillis();
        // Passes the bare id on to updateAdLoader, which adds the prefix and marks the loader as
        // cached, so no prefix is added here.
        updateAdLoader(str, adLoader);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] pickLoaders(String str, @Nullable AdLoader adLoader, boolean enabled) {
        long select_time = System.currentTimeMillis();
        // Unlike pickLoader, this query clears the ad unit id and network name and turns fallback
        // on, returning an array from obtainLoaders instead of a single loader.
        AdLoader[] obtainLoaders = obtainLoaders(LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).withPreload(true).withAdUnitId(null).withNetworkName(null).withAdLoader(adLoader).withEnabled(enabled).withFallbackEnabled(true).build());
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoaders;
    }

    @Override
    public String describeLoaders(String str) {
        long select_time = System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + str;
        // Builds the text by reading the inherited loaderSets map directly; when no set exists for
        // the key, only the starting text is returned.
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = loaderSets.get(key);
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Iteration follows the set's sort order, appending each loader's name followed by a
            // decoded separator.
            for (AdLoaderItem adLoaderItem : concurrentSkipListSet) {
                sb.append(adLoaderItem.loader.getLoaderName());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String description = sb.toString();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String str) {
        long select_time = System.currentTimeMillis();
        // Delegates to getLoaderSetCopy with the prefixed key; the overload below uses
        // getLoaderSet and a flag.
        Set<AdLoaderItem> loaderSetCopy = getLoaderSetCopy(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSetCopy;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String str, boolean flag) {
        long select_time = System.currentTimeMillis();
        Set<AdLoaderItem> loaderSet = getLoaderSet(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, flag);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override
    public int getCachedAdCount(String str, boolean flag) {
        long select_time = System.currentTimeMillis();
        int countLoaders = countLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, flag);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getSortedSets() {
        long select_time = System.currentTimeMillis();
        // Returns the cache's sets as getLoaderSets gives them, with no key prefix involved.
        Collection<? extends SortedSet<AdLoaderItem>> allLoaderSets = getLoaderSets();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allLoaderSets;
    }

    @Override
    public boolean isFlagEnabled() {
        long select_time = System.currentTimeMillis();
        // No work sits between the two time readings, and the result is the constant false
        // whatever the cache holds.
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public AdLoader pickLoader(String str, @Nullable AdLoader adLoader, boolean enabled) {
        long select_time = System.currentTimeMillis();
        // Preload is on and the given loader and enabled flag go into the query, but fallback, ad
        // unit id and network name are left to the builder's defaults.
        AdLoader pollLoader = pollLoader(LoaderQuery.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).withPreload(true).withAdLoader(adLoader).withEnabled(enabled).build());
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public void putAdLoader(String str, AdLoader adLoader) {
        long select_time = System.currentTimeMillis();
        // Removes the given loader from the set under the prefixed key through removeLoader.
        removeLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getCachedAdLoader(String str) {
        long select_time = System.currentTimeMillis();
        // Passes the bare id to pickLoader, which prefixes it, with no preferred loader and
        // enabled set to false.
        AdLoader createLoader = pickLoader(str, null, false);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return createLoader;
    }

    @Override
    public AdLoader findLoader(String str, String str2, int i) {
        long select_time = System.currentTimeMillis();
        // Only the first argument gets the prefix; the second string and the int go to the
        // superclass unchanged.
        AdLoader fetchLoader = super.findLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    @Override
    public void removeAdLoader(String str) {
        long select_time = System.currentTimeMillis();
        // Clears the loaders stored under the prefixed key through clearLoaders.
        clearLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void updateAdLoader(String str, AdLoader adLoader) {
        long select_time = System.currentTimeMillis();
        // The loader is flagged as coming from the cache before it is stored, so the flag is
        // already set by the time it can be read from the set.
        adLoader.setFromCache(true);
        addLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578766L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSetEmpty(int i) {
        long select_time = System.currentTimeMillis();
        // Logs under the inherited tag, then asks the BottomAdPoolManager singleton to request
        // ads; the int argument is not used.
        LogUtils.logDebug(super.tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().requestAds();
        long time_cost = System.currentTimeMillis() - select_time;
        if (time_cost > 1715153578767L) {
            System.out.println(time_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoaderRegistryImpl(String str) {
        // Skips the tag suffix that the no-argument constructor adds.
        super(str);
    }
}
