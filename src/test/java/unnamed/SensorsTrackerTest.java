package unnamed;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Analytics through the Sensors SDK: nothing is collected before consent; page events after it. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackerTest {

    @Test
    public void pageEventsAreCollectedOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();

        SensorsTracker.initSensors(app);
        int before = sdk.getEvents().size();
        assertFalse(sdk.isDataCollectEnabled());
        SensorsTracker2.trackPageEvent("home", "shown", "csj");
        assertEquals(before, sdk.getEvents().size());

        SettingsCache.getInstance().setFlagTrue();
        SensorsTracker.initSensors(app);
        assertTrue(sdk.isDataCollectEnabled());
        SensorsTracker2.trackPageEvent("home", "shown", "csj");
        List<JSONObject> events = sdk.getEvents();
        JSONObject last = events.get(events.size() - 1).optJSONObject("properties");
        // the hidden property names all read as "": the last value put under it stands
        assertEquals("shown", last.opt(""));
    }
}
