package unnamed;

import android.os.Looper;

import com.syvetor.jieya.StartApp;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A position's config fetched as the started app fetches it: PositionConfigManager asks the maker's server through
 * AdRequestClient2 (protobuf), hands the config on with each source marked with the position and the strategy, and
 * keeps it in PositionConfigCache, where a later load reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigJobTest {

    @Test
    public void aPositionsConfigIsFetchedFromTheServerAndCached() throws Exception {
        StartApp.launch();
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        CompletableFuture<PositionConfigBean> fetched = new CompletableFuture<>();
        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPositionConfig(Options.builder()
                .adUnitId("reward").callback(new PositionConfigCallback() {
                    @Override
                    public void onConfigLoaded(PositionConfigBean bean) {
                        fetched.complete(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        fetched.completeExceptionally(new AssertionError(code + " " + message));
                    }
                }).build());
        for (int i = 0; i < 100 && !fetched.isDone(); i++) {
            Thread.sleep(100);
            // the server's answer comes back on the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        PositionConfigBean config = fetched.get(0, TimeUnit.SECONDS);
        // the server's waterfall for the position, higher price first, each source marked with position and strategy
        assertEquals("reward-1", config.getAdConfig().get(0).getAdId());
        assertEquals("reward", config.getAdConfig().get(1).getAdPositionID());
        assertEquals("stg-reward", config.getAdConfig().get(1).getStgId());
        PositionConfigBean cached = PositionConfigCache.getPositionConfig("reward");
        assertTrue(cached.isConfigFromCache());
        assertEquals("stg-reward", cached.getStgId());
    }

    /** A source's config map without the parameter string still makes its AdConfigParams, with no unit id in it. */
    @Test
    public void adConfigParamsWithoutTheParameterStringAreMade() {
        AdConfigParams params = new AdConfigParams(Collections.singletonMap("other", "value"), false);
        assertEquals(null, params.getAdUnitId());
    }
}
