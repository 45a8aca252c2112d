/*
 * Reward video ad that reuses everything in GdtRewardVideoAd and overrides only the reported
 * source type, which is always AdSourceType.REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAd2 extends GdtRewardVideoAd {

    /**
     * Every argument, including realId, goes to the parent unchanged; this class keeps no state of
     * its own.
     */
    public RewardVideoAd2(Context context, BaseAd vendor, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 eventListener, ViewState panelConfig, String realId) {
        super(context, vendor, positionConfig, eventListener, panelConfig, realId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
