package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's start (the SDK service's init, which the consented start runs once a process) starts the networks that the
 * ad manager holds, has AdConfigManager fetch its position maps, and has AdPreloadManager ask the maker's server for
 * the positions to load ahead (an empty JSON request). The server's answer is read with its
 * status under a hidden (empty) key, so the request ends as failed: nothing is loaded ahead, and the preload is left
 * to start again, which a second call does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadStartTest {

    /** A network as the test registers it: its SDK's start (doLoad) marks it ready. */
    public static class StartedNetwork extends BaseAd {
        public String getNetworkName() { return "start-test"; }
        public void doLoad(Context context, AdConfig config) { setReady(); }
    }

    private static long preloadRequests() {
        return MakerServer.calls().stream().filter(call -> "{\"\":{}}".equals(String.valueOf(call.json))).count();
    }

    private static void awaitAnswer(AdPreloadManager preload, long requests) throws InterruptedException {
        for (int i = 0; i < 100 && (preload.isStarted() || preloadRequests() < requests); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSdkStartAsksForThePreloadConfigAndAFailedAnswerLetsItStartAgain() throws Exception {
        StartApp.launch();
        AdPreloadManager preload = AdPreloadManager.getInstance();
        // not started, as in a new process (an earlier test's start may have ended before its answer came)
        Field started = AdPreloadManager.class.getDeclaredField("started");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(preload)).set(false);
        long before = preloadRequests();
        // the manager holds no network under the hidden names: one registered, held as the ad-source ids hold theirs
        CallbackInfo network = new CallbackInfo();
        network.description = "start-test";
        network.listenerClass = StartedNetwork.class;
        AdNetworkManager.registerConfig(network);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = network.description;
        ids.appId = "app-1";
        AdSourceConfigManager.getInstance().getConfigs().put("START-TEST", ids);
        AdNetworkManager.requireInstance().loadConfigs();
        assertFalse(AdNetworkManager.requireInstance().getAdapter("start-test").isReady());

        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.getInstance().getSdkService().init(app, new RouteConfig());
        assertTrue(AdNetworkManager.requireInstance().getAdapter("start-test").isReady());
        assertTrue(preload.isStarted());
        // and the position maps' fetch, whose request reads the same under the hidden names
        awaitAnswer(preload, before + 2);
        assertEquals(before + 2, preloadRequests());
        assertFalse(preload.isStarted());

        preload.preloadAll();
        awaitAnswer(preload, before + 3);
        assertEquals(before + 3, preloadRequests());
        assertFalse(preload.isStarted());
    }
}
