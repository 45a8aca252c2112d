package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The networks' loaders, made by their network's factory, load from the SDK stand-ins and tell their listener. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLoadersTest {

    /** What a loader tells its listener, in order. */
    static class Events implements AdEventListener3 {
        final List<String> seen = new ArrayList<>();
        public void onAdStart() { seen.add("onAdStart"); }
        public void onAdFinished() { seen.add("onAdFinished"); }
        public void onAdLoaded() { seen.add("onAdLoaded"); }
        public void onAdClosed() { seen.add("onAdClosed"); }
        public void onAdClicked() { seen.add("onAdClicked"); }
        public void onSkippedVideo() { seen.add("onSkippedVideo"); }
        public void onAdReady() { seen.add("onAdReady"); }
        public void onAdFailed(String error) { seen.add("onAdFailed"); }
        public void onAdTimeout() { seen.add("onAdTimeout"); }
        public void onAdLoadStart() { seen.add("onAdLoadStart"); }
    }

    private static PositionConfigBean.PositionConfigItem item(int adType, String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(codeId);
        return item;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdLoader csjRewardLoader(Application app, String codeId, Events events) {
        AdSourceConfigManager.init(app);
        AdSdkInitializer csj = new AdSdkInitializer();
        csj.doLoad(app, AdConfig.newBuilder().setAppId("csj-app").build());
        idle();
        return new AdLoaderFactory4().createAdLoader(app, csj, item(2, codeId), events, new ViewState(), "reward-position");
    }

    @Test
    public void csjRewardVideoLoadsShowsRewardsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        AdLoader loader = csjRewardLoader(app, "reward-slot", events);
        assertTrue(loader instanceof RewardVideoAdapter2);

        loader.load();
        idle();
        assertTrue(loader.isLoadSucceeded());
        assertTrue(events.seen.contains("onAdLoaded"));

        events.seen.clear();
        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        idle();
        // shown, video complete, rewarded, before close, closed: once each, in the SDK's order
        assertEquals(Arrays.asList("onAdFinished", "onAdStart", "onAdTimeout", "onAdLoadStart", "onAdClosed"), events.seen);
    }

    @Test
    public void csjRefusalReachesTheErrorPath() {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        AdLoader loader = csjRewardLoader(app, "", events);

        loader.load();
        idle();
        assertFalse(loader.isLoadSucceeded());
        assertFalse(events.seen.contains("onAdLoaded"));
        assertEquals("onAdFailed", events.seen.get(events.seen.size() - 1));
    }
}
