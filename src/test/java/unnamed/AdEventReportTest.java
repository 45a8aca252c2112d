package unnamed;

import android.app.Activity;

import com.syvetor.jieya.StartApp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * An ad event as the load path reports it (AdLoadDispatcher reports a source that its platform filter skips with
 * AdReportTracker.reportWithCount): the shared reporter adds the device and network fields and hands the event through
 * EventReporter4 and StatReporter to the statistics queue of EventTracker3, which the start sets up; its event filter
 * sees it first. The hidden field names and event name read as "", so what arrives is the last value put, the
 * reporter's own flag (true), under the name "". The queue keeps no row under the hidden SQL, so the event goes no
 * further toward the maker's server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventReportTest {

    @Test
    public void aSkippedSourceIsReportedToTheStatisticsQueue() throws Exception {
        Activity screen = StartApp.launch();
        // the ad store as a new install has it: the filter reads the position list from it
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        EventTracker3 queue = EventTracker3.getInstance(RuntimeEnvironment.getApplication());
        Field filter = EventTracker3.class.getDeclaredField("interceptor");
        filter.setAccessible(true);
        JsonMatcher startFilter = (JsonMatcher) filter.get(queue);
        List<String> seen = new ArrayList<>();
        filter.set(queue, (JsonMatcher) (name, event) -> {
            seen.add("[" + name + "] " + event);
            return startFilter.matches(name, event);
        });
        try {
            AdLoader loader = new AdShowTrackingTest.ShownLoader(screen, 4);
            AdReportTracker.reportWithCount(loader.getAdInfo(), 1);
        } finally {
            filter.set(queue, startFilter);
        }
        assertEquals(1, seen.size());
        assertEquals("[] " + new JSONObject().put("", true), seen.get(0));
    }
}
