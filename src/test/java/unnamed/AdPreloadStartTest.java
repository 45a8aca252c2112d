package unnamed;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;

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
 * The SDK's start (the SDK service's init, which the consented start runs once a process) has AdPreloadManager ask
 * the maker's server for the positions to load ahead (an empty JSON request). The server's answer is read with its
 * status under a hidden (empty) key, so the request ends as failed: nothing is loaded ahead, and the preload is left
 * to start again, which a second call does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadStartTest {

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

        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.getInstance().getSdkService().init(app, new RouteConfig());
        assertTrue(preload.isStarted());
        awaitAnswer(preload, before + 1);
        assertEquals(before + 1, preloadRequests());
        assertFalse(preload.isStarted());

        preload.preloadAll();
        awaitAnswer(preload, before + 2);
        assertEquals(before + 2, preloadRequests());
        assertFalse(preload.isStarted());
    }
}
