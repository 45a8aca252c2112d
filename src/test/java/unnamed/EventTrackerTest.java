package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Ad request limiting through EventTracker: with the config's window and ceiling, requests past the ceiling are held back. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void requestsPastTheCeilingAreHeldBack() {
        // window of 60 s, ceiling of 2 requests (the hidden scene name reads as "")
        EventTracker.reportBatch(60, 2, 0, Collections.emptyList());
        assertEquals(0, EventTracker.reportWithResult("pos", "a", "", false, false));

        EventTracker.reportSimple("pos", "a", "");
        EventTracker.reportSimple("pos", "b", "");
        EventTracker.reportWithPriority("pos", "a", "", 1, "");
        assertEquals(6, EventTracker.reportWithResult("pos", "c", "", false, false));
        // a prefetch is never held back
        assertEquals(0, EventTracker.reportWithResult("pos", "c", "", true, false));

        // without a ceiling the limit is off
        EventTracker.reportBatch(0, 0, 0, Collections.emptyList());
        assertEquals(0, EventTracker.reportWithResult("pos", "c", "", false, false));
    }
}
