/*
 * Checks the two converters that turn protobuf replies into the ad layer's beans. One builds a
 * position config from ordered rule lists. The other builds a global config whose per-type entries
 * start from defaults. Each test builds a reply with its builder, converts it once and reads the
 * bean's fields back.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The server's position and global config answers, as the ad layer converts them. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigConverterTest {

    /**
     * Builds one rule with platform "csj" and ad type 2 fixed, so the tests vary only the id, the
     * eCPM and the two sort keys.
     */
    private static AdConfigProto.AdConfigResp.AdRuleConfig rule(String id, double ecpm, int out, int in) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                .setAdId(id).setAdPlatform("csj").setAdType(2).setEcpm(ecpm).setOutSort(out).setInSort(in).build();
    }

    @Test
    public void positionConfigKeepsSourcesOrderAndPrices() {
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(rule("a", 3.5, 1, 2))
                .addConfigs(rule("b", 1.0, 2, 1))
                .addBidConfigs(rule("bid", 9.0, 1, 1))
                .setAdPositionType(4)
                .setStgId("s1")
                .setLimitStg("")
                .build();

        PositionConfigBean bean = GlobalConfigConverter.toPositionConfigBean(resp);

        // Both plain rules come through in the order they were added, so index 0 is rule "a"; the
        // bid rule goes to its own list, not this one.
        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = bean.getAdConfig().get(0);
        assertEquals("a", first.getAdId());
        assertEquals("csj", first.getAdPlatform());
        assertEquals(3.5, first.getThirdEcpm(), 0);
        // The outer sort 1 lands in priorityS and the inner sort 2 in weightL, so swapping the two
        // mappings fails here.
        assertEquals(1, first.getPriorityS());
        assertEquals(2, first.getWeightL());
        assertEquals("bid", bean.getBidConfigs().get(0).getAdId());
        // With one bid rule present, the bean reports a bid strategy.
        assertTrue(bean.isBidStrategy());
        assertEquals(4, bean.getAdPositionType());
        assertEquals("s1", bean.getStgId());
        // at least one ad is wanted, whatever the server says
        assertEquals(1, bean.getFillAdTargetNum());
        // A null reply gives a null bean rather than an exception.
        assertNull(GlobalConfigConverter.toPositionConfigBean(null));
    }

    @Test
    public void globalConfigKeepsDefaultTimesWhenUnset() {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("3").setExpireTime(45))
                .setPresetStrategyTimeout(1200)
                .setWaterfallDropNum(2)
                .build();
        // Read from the default rather than hard-coded, so the check holds whatever default
        // timeout is set.
        int defaultOverTime = GlobalConfig.PositionAdTypeConfig.createDefault().overTime;

        GlobalConfig config = GlobalConfigConverter.convertGlobalConfig(resp);

        GlobalConfig.PositionAdTypeConfig type = config.positionAdTypeConfigs.get(0);
        // The type arrives as the text "3" and is parsed to the int 3.
        assertEquals(3, type.adType);
        assertEquals(45, type.expireTime);
        // The reply sets no overTime, so the converted entry keeps the default value.
        assertEquals(defaultOverTime, type.overTime);
        // The preset strategy timeout 1200 is read back from retryCount, and the waterfall drop
        // number 2 from sharePoolLimit.
        assertEquals(1200, config.retryCount);
        assertEquals(2, config.sharePoolLimit);
    }
}
