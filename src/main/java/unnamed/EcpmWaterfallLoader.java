/*
 * Builds the candidate ad list for one placement by matching each configured item's eCPM price
 * against per-platform data held in the registry's adCache. It also wraps the base loader's other
 * steps (sorting, filtering, de-duplication, binding, loading, storing, logging) with an
 * elapsed-time check. getAds resolves each item's platform through findPlatformInfo and asks
 * RegionLookup.findNearest for the closest match at that price. It emits an AdSlotState only when
 * a match exists and the price clears the platform's floor. Output keeps the configuration order;
 * reordering is left to sortAds.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EcpmWaterfallLoader extends AdLoaderBase {

    /**
     * The same registry handed to the base constructor; its adCache maps platform names to the
     * lookup data read by findPlatformInfo.
     */
    public AdManager2 adSourceRegistry;


    /**
     * The registry is kept both in the base class and in this field, so getAds and
     * findPlatformInfo can reach adCache directly.
     */
    public EcpmWaterfallLoader(AdManager2 adSourceRegistry, PositionConfigBean positionConfig, ConfigState adContext, boolean muteFlag) {
        super(adSourceRegistry, positionConfig, adContext,muteFlag);
        this.adSourceRegistry = adSourceRegistry;
    }

    /**
     * Ordering is done entirely by the base class with the given comparator; this override only
     * times the call.
     */
    @Override
    public List sortAds(List list, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        List<AdSlotState> enhancedOrderedAds = super.sortAds(list, comparator);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enhancedOrderedAds;
    }

    /**
     * Returns the cache entry for the platform, or, when that platform has no key at all, the
     * entry under a single fallback key, which may itself be absent and give null. Because
     * containsKey is used rather than a null check, a platform mapped explicitly to null returns
     * null instead of the fallback.
     */
    public RegionLookup.RegionResult findPlatformInfo(String adPlatform) {
        long startTime = System.currentTimeMillis();
        RegionLookup.RegionResult result;
        if (adSourceRegistry.adCache.containsKey(adPlatform)) {
            result = adSourceRegistry.adCache.get(adPlatform);
        } else {
            result = adSourceRegistry.adCache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a new list on each call; a null or empty config gives an empty list. Items are
     * dropped in three cases: no platform data, no nearest match for the price, or a price below
     * the platform floor.
     */
    @Override
    public List<AdSlotState> getAds() {
        long startTime = System.currentTimeMillis();
        List<AdSlotState> resultList = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> ads = positionConfig.getAdConfig();
        if (ads != null && ads.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : ads) {
                double ecpm = item.getEcpmPrice();
                String platform = item.getAdPlatform();
                RegionLookup.RegionResult region = findPlatformInfo(platform);
                // Stays null when the platform has no data, so the checks below can tell "no data"
                // apart from "data but no match".
                StrategyBundle.StrategyDetail catalogItem = null;
                if (region != null) {
                    catalogItem = RegionLookup.findNearest(ecpm, region);
                }
                if (catalogItem != null) {
                    // region is non-null here, because a match only exists when region was found.
                    // A positive maxX acts as a price floor: with maxX 2.0 an item priced 1.5 is
                    // skipped and one priced 2.0 is kept; a maxX of 0 or below turns the check
                    // off. Unlike the other warnings, this one is written without checking the
                    // logging switch.
                    if (region.maxX > 0 && ecpm < region.maxX) {
                        LogUtils.logWarning(
                                tag,
                                prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.score
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.maxX + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // The entry ties together the platform data (listener), the config item
                    // (positionConfig) and the matched detail (adCallback) for the later loading
                    // steps.
                    AdSlotState entry = new AdSlotState();
                    entry.listener = region;
                    entry.positionConfig = item;
                    entry.adCallback = catalogItem;
                    resultList.add(entry);
                    if(LogUtils.isLoggingEnabled()) {
                        LogUtils.logInfo(
                                tag,
                                prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + region.score + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        catalogItem.getWidth() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + catalogItem.getHeight()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Kept items skip the failure logging below.
                    continue;
                }
                // The platform is missing from the cache and no fallback entry exists, so the item
                // is dropped.
                if (region == null) {
                    //如果找不到元素
                    if(LogUtils.isLoggingEnabled()) {
                        LogUtils.logWarning(
                                tag,
                                prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }
                // Platform data was found but findNearest returned nothing for this price; the
                // item is dropped with a warning.
                if(LogUtils.isLoggingEnabled()) {
                    LogUtils.logWarning(
                            tag,
                            prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.score + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultList;
    }

    /**
     * Pass-through to the base class, timed only.
     */
    @Override
    public void storeKeyValue(String key_, String feature) {
        long startTime = System.currentTimeMillis();
        super.storeKeyValue(key_, feature);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pass-through to the base class, timed only.
     */
    @Override
    public void logList(List<AdSlotState> loadedAds) {
        long startTime = System.currentTimeMillis();
        super.logList(loadedAds);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Filtering rules live entirely in the base class; only the elapsed time is measured here.
     */
    @Override
    public List filterAds(List adDataBeans) {
        long startTime = System.currentTimeMillis();
        List<AdSlotState> result = super.filterAds(adDataBeans);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the config through the base class; getAds reads positionConfig on each call, so
     * later calls see the new items.
     */
    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(positionConfig);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loading is driven by the base class with the caller's callback; this override adds only the
     * timing check.
     */
    @Override
    public void loadAds(@MainThread final ResultCallback2<List<AdSlotState>> listLoadCallback) {
        long startTime = System.currentTimeMillis();
        super.loadAds(listLoadCallback);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Duplicate handling is entirely in the base class; the result is returned unchanged.
     */
    @Override
    public List removeDuplicates(List original) {
        long startTime = System.currentTimeMillis();
        List<AdSlotState> result = super.removeDuplicates(original);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Binding of an entry to the loader is done by the base class, timed only.
     */
    @Override
    public void bindAd(AdSlotState entry, AdLoader mediatorAdLoader) {
        long startTime = System.currentTimeMillis();
        super.bindAd(entry, mediatorAdLoader);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153578750L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
