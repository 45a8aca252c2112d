/*
 * Records one ad's price, source name, ad id, type and sort order, built either from an AdLoader
 * or from an AdSlotInfo with a type and order chosen by the caller. The loader constructor maps
 * the loader's boolean type queries onto the four TYPE_ constants. The is* predicates and getLabel
 * read that mapped value back. adType is the only field that is not final, so it is the only one
 * that can change after construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 快照数据。包含了部分 {@link AdLoader} 和厂商广告实例的数据。
 */
public class AdSnapshot {

    /**
     * Type codes stored in adType. TYPE_UNKNOWN is the fallback when none of the loader's type
     * queries match.
     */
    public static final int TYPE_UNKNOWN = 0;

    public static final int TYPE_BANNER = 1;

    public static final int TYPE_REWARD = 2;

    public static final int TYPE_VIDEO = 3;

    // 价格
    public final double price;

    // 广告源
    public final String sourceName;

    // 广告 id
    public final String adId;

    // 广告类型，是我们自己定义的类型，而不是各厂商接口。
    public int adType;

    // 广告位组合排序
    public final int sortOrder;

    public AdSnapshot(AdLoader loader) {
        price = loader.getEcpm();
        sourceName = loader.getSourceName();
        adId = loader.getAdId();
        // Checks run in the order banner, reward, video, so a loader that reports more than one
        // kind is filed under the first match. For example, isBannerAd and isVideoAd both true
        // gives TYPE_BANNER.
        if (loader.isBannerAd()) {
            adType = TYPE_BANNER;
        } else if (loader.isRewardAd()) {
            adType = TYPE_REWARD;
        } else if (loader.isVideoAd()) {
            adType = TYPE_VIDEO;
        } else {
            adType = TYPE_UNKNOWN;
        }
        sortOrder = loader.getSortOrder();
    }


    /**
     * Builds the snapshot from slot data: the slot's code id becomes sourceName and its ad tag
     * becomes adId. Type and order are taken as given rather than derived, so any int is accepted,
     * including one outside the TYPE_ constants.
     */
    public AdSnapshot(AdSlotInfo adSlotInfo, int adType, int sortOrder) {
        this.price = adSlotInfo.getEcpm();
        this.sourceName = adSlotInfo.getCodeId();
        this.adId = adSlotInfo.getAdTag();
        this.adType = adType;
        this.sortOrder = sortOrder;
    }

    public boolean isVideo() {
        // Elapsed time around the comparison is measured and printed only when it exceeds the
        // fixed threshold. The result is just the adType test.
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adType == TYPE_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578581L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isUnknown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adType == TYPE_UNKNOWN;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578581L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Picks one of five decoded labels by testing banner, reward, video and unknown in that order.
     * An adType outside the four constants, which the slot constructor allows, falls through to
     * the last label.
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBanner()) {
            String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578581L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        if (isReward()) {
            String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578581L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        if (isVideo()) {
            String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578581L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        if (isUnknown()) {
            String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578581L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        // Reached only when adType matches none of the four type constants.
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578581L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isReward() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adType == TYPE_REWARD;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578581L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adType == TYPE_BANNER;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578581L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
