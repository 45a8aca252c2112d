/*
 * Starts a loopback server that serves "{}" at /config, makes one OkHttp call with the timing
 * listener factory installed, and looks in Robolectric's captured log for a line starting "call
 * <url> total=". Logging is switched on for the test and off again in finally, so later tests run
 * without it.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Timings of HTTP calls: each stage of an OkHttp call is marked, and the call's spans are logged when it ends. */
@RunWith(RobolectricTestRunner.class)
public class TimingEventListenerTest {

    @Test
    public void aCallsTimingsAreLoggedWhenItEnds() throws Exception {
        LogUtils.setLoggingEnabled(true);
        try (TestHttpServer server = new TestHttpServer(
                Collections.singletonMap("/config", "{}".getBytes(StandardCharsets.UTF_8)))) {
            // The listener comes through a factory, so each call this client builds gets its own
            // listener.
            OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(TimingEventListener.get()).build();
            String url = server.url("/config");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // The try block reads the body and closes the response, so the call has ended
                // before the logs are searched.
                assertEquals("{}", response.body().string());
            }
            boolean logged = ShadowLog.getLogs().stream()
                    .anyMatch(log -> log.msg.startsWith("call " + url + " total="));
            assertTrue(logged);
        } finally {
            LogUtils.setLoggingEnabled(false);
        }
    }
}
