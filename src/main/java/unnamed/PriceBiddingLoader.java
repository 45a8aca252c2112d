/*
 * Ad load controller that extends AdLoadController5 and judges each AdLoader by its reported price
 * under the bidding mode read from AdSettings. isPriceEligible holds the price rule, and
 * isLoaderReady counts a loader as usable when it is ready or cached. doLoad and reportFailure
 * call those two checks and skip the superclass step for a usable, eligible loader.
 * replaceCurrentLoader makes any non-null loader current, and sends an ineligible one through
 * reportFailure and then loadNext. canReach and isAvailable always return false, and showAd
 * displays nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceBiddingLoader extends AdLoadController5 {

    /**
     * Builds logTag from a prefix, placementId, the config label, priority and a mode-dependent
     * type. placementId and priority are read after super(configState), so they hold whatever the
     * superclass set.
     */
    public PriceBiddingLoader(ConfigState configState) {
        super(configState);
        String prefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        String type;
        // Modes are tested in a fixed order and the first true one wins. If both primary and price
        // bidding are enabled, the type comes from the primary branch.
        if (AdSettings.isPrimaryEnabled()) {
            type = StringDecoder2.decode(new byte[]{},new byte[]{});
        }else if (AdSettings.isPriceBidding()) {
            type = StringDecoder2.decode(new byte[]{},new byte[]{});
        }else if (AdSettings.isSecondaryEnabled()) {
            type = StringDecoder2.decode(new byte[]{},new byte[]{}
            );
        }else if (AdSettings.isMaxPriceBidding()) {
            // Only the max-price mode also replaces the prefix. Every other mode keeps the default
            // prefix.
            type = StringDecoder2.decode(new byte[]{},new byte[]{});
            prefix = StringDecoder2.decode(new byte[]{},new byte[]{});

        } else {
            type = "";
        }
        this.logTag = prefix + StringDecoder2.decode(new byte[]{},new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{},new byte[]{}) + configState.getLabel() + StringDecoder2.decode(new byte[]{},new byte[]{}) +  priority + StringDecoder2.decode(new byte[]{},new byte[]{}) + type + StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    /**
     * Price bidding is tested before max price, so when both are on only the threshold rule
     * applies. With neither mode on, no loader is eligible. Example: at a price of 1.5, a
     * threshold of 1.5 passes because the comparison is <=, while a max price of 1.5 fails because
     * that comparison is strict.
     */
    private boolean isPriceEligible(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        double price = loader.getPrice();
        LogUtils.logInfo(tag,logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + price);
        if (AdSettings.isPriceBidding()) {
            double bidding;
            // A null threshold falls back to 0, so only loaders priced at or below 0 pass.
            if (AdSettings.getPriceThreshold() != null) {
                bidding = AdSettings.getPriceThreshold();
            } else {
                bidding = 0;
            }
            LogUtils.logInfo(tag,logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + bidding);
            boolean finalResult = price <= bidding;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1715153578742L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return finalResult;
        }
        if (AdSettings.isMaxPriceBidding()) {
            Double bidding = AdSettings.getMaxPrice();
            LogUtils.logInfo(tag,logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + bidding);
            // A null max price makes every loader ineligible, and the null check comes first so
            // the Double is never unboxed when null.
            boolean finalResult = bidding !=null && price < bidding;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1715153578742L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return finalResult;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }



    /**
     * Null-safe: a null loader is simply not ready.
     */
    private boolean isLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean isReady;
        if (adLoader != null && (adLoader.isReady() || adLoader.isCached())){
            isReady =  true;
        } else {
            isReady = false;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return isReady;
    }

    @Override
    public void replaceCurrentLoader(AdLoader adLoader,AdLoader backadLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader != null) {
            double price = adLoader.getPrice();
            LogUtils.logInfo(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
            if (isPriceEligible(adLoader)) {
                if (AdSettings.isPriceBidding()) {
                    this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                    LogUtils.logInfo(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                } else if (AdSettings.isMaxPriceBidding()) {
                    this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                    LogUtils.logInfo(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getSourceId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + price + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                // The eligible loader is kept as current and no further load is started.
                this.currentLoader = adLoader;
            } else {
                this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                this.currentLoader = adLoader;
                reportFailure(adLoader);
                loadNext();
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void reportFailure(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
        if (isLoaderReady(adLoader) && isPriceEligible(adLoader)) {
            LogUtils.logWarning(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getSourceType() + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getPrice() + StringDecoder2.decode(new byte[]{},new byte[]{}));
        } else {
            super.reportFailure(adLoader);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
        if (isLoaderReady(adLoader) && isPriceEligible(adLoader)) {
            LogUtils.logWarning(tag, logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getSourceType() + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + adLoader.getPrice() + StringDecoder2.decode(new byte[]{},new byte[]{}));
        } else {
            super.doLoad(adLoader);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean canReach(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(final Activity activity, final int sceneId) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578742L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
