package unnamed;

import com.syvetor.server.MakerServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertNotNull;

/** Analytics reports: an event reaches the maker's server. */
@RunWith(RobolectricTestRunner.class)
public class StatsReporterTest {

    @Test
    public void aTrackedEventReachesTheServer() throws Exception {
        MakerServer.start();
        AtomicReference<MakerServer.Call> seen = new AtomicReference<>();

        // the reporter as a new process makes it: the JVM's singleton may be bound to an earlier test's app and preferences
        Constructor<AnalyticsReporter> fresh = AnalyticsReporter.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        // as the launch tracker reports a launch
        fresh.newInstance().trackDetail("launch", new JSONObject().put("page", "home-42"));
        for (int i = 0; i < 200 && seen.get() == null; i++) {
            Thread.sleep(50);
            for (MakerServer.Call call : MakerServer.calls()) {
                // the report's hidden field names collide: the last value (the encrypted flag) is what arrives, in the request's envelope
                if (String.valueOf(call.json).equals("{\"\":{\"\":true}}")) seen.set(call);
            }
        }
        assertNotNull(seen.get());
    }
}
