package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.syvetor.jieya.StartApp;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The global config's impression limits, as AdConfigManager applies the server's config (AdLoadCache): a position type
 * and network with a limit keep a shown ad's load valid in the cache for the limit's seconds from its show, which the
 * chains (AdCacheShowHandler, AdWaterfall, TimedAdLoader) ask before they show a cached ad; a bidding source's ad is
 * kept only when the limit allows bidding.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadCacheRuleTest {

    /** A network's loader whose ad loads at once and shows when asked. */
    static class CachedLoader extends AdLoader {
        CachedLoader(Activity activity, String position) {
            super(activity, new NamedAdTask("net"), item(), null, new ViewState(), position);
        }

        @Override
        protected void loadAd() {
            onLoaded();
        }

        @Override
        protected void showAd(Activity activity) {
        }

        private static PositionConfigBean.PositionConfigItem item() {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdPositionType(2);
            item.setAdPlatform("net");
            return item;
        }
    }

    /** No limits for later tests: a config without impression limits, as the server may send. */
    @After
    public void noLimits() {
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), new GlobalConfig());
    }

    @Test
    public void aShownAdStaysValidForItsLimitAndABidOnlyWhereTheLimitAllowsBidding() {
        Activity screen = StartApp.launch();
        GlobalConfig.PlatformLimit limit = new GlobalConfig.PlatformLimit();
        limit.limitedPlatform = "net";
        limit.limitedTime = 30;
        GlobalConfig.ImpressionLimit impressions = new GlobalConfig.ImpressionLimit();
        impressions.adPositionType = "2";
        impressions.platformLimits = Collections.singletonList(limit);
        GlobalConfig config = new GlobalConfig();
        config.impressionLimits = Collections.singletonList(impressions);
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), config);

        AdLoader loader = new CachedLoader(screen, "cache-rule");
        loader.load();
        assertTrue(AdLoadCache.hasCachedAd(loader));
        assertFalse(AdLoadCache.isCacheValid(loader));
        loader.show(screen);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertTrue(AdLoadCache.isCacheValid(loader));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(AdLoadCache.isCacheValid(loader));

        loader.setBidEcpm(2.0);
        assertFalse(AdLoadCache.hasCachedAd(loader));
        limit.limitedBidding = true;
        assertTrue(AdLoadCache.hasCachedAd(loader));
    }

    /** A loader cache's query made without a description (LoaderQuery): each text added to it follows what it holds. */
    @Test
    public void textAddedToAQueryFollowsItsDescription() {
        LoaderQuery query = LoaderQuery.Builder.create(null).build();
        query.appendDescription("pos");
        query.appendDescription("-1");
        assertEquals("pos-1", query.getDescription());
    }
}
