/*
 * Checks that each network's loader factory, built by reflection the way a registered source's
 * factory is, maps an item's ad type code to the expected loader class, and that a code the
 * factory has no loader for gives null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The networks' loader factories, created as AdFactory creates the one a source registers: a type code gives its loader. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {

    /**
     * The factory class needs a no-argument constructor and must implement NetworkAdLoaderFactory.
     * The listener is null and each call gets a fresh ViewState, so only the factory, the network
     * and the type code vary between cases.
     */
    private static AdLoader create(Class<?> factory, BaseAd network, int type) throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(type);
        NetworkAdLoaderFactory loaderFactory = (NetworkAdLoaderFactory) factory.newInstance();
        return loaderFactory.createAdLoader(RuntimeEnvironment.getApplication(), network, item, null, new ViewState(), "pos");
    }

    @Test
    public void networkFactoriesGiveTheLoaderOfEachTypeCode() throws Exception {
        assertTrue(create(DefaultAdLoaderProvider.class, new SigmobAdapter(), 2) instanceof SigmobRewardVideoAd);
        assertTrue(create(DefaultAdLoaderProvider.class, new SigmobAdapter(), 4) instanceof SigmobNativeAd);
        assertTrue(create(AdLoaderProvider.class, new KsAdInitializer(), 7) instanceof KsSplashAdapter);
        assertTrue(create(BaiduAdLoaderFactory.class, new BaiduSdkInitializer(), 15) instanceof BaiduSplashAd);
        // a code that no loader serves
        assertNull(create(AdLoaderProvider.class, new KsAdInitializer(), 1));
    }
}
