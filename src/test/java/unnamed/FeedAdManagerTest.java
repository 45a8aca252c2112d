package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.jieya.StartApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A page's feed ads through FeedAdManager: each ad id gets its ad component, whose load's end the page is told. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdManagerTest {

    @Test
    public void aPagesFeedAdLoadsThroughItsAdComponentAndThePageHearsTheEnd() throws Exception {
        Activity main = StartApp.launch();
        FeedAdManager feeds = new FeedAdManager(new FeedAdContainerView(main), main);
        String key = EncodedStrings.decode(new byte[]{}, new byte[]{});   // the page's field names are hidden
        List<String> told = new ArrayList<>();
        AdComponent ad = feeds.loadAd(new JSONObject().put(key, "feed-position"), told::add);
        for (int i = 0; i < 400 && told.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ad instanceof AdController);
        // the networks register under hidden names, so the position's load finds no source: the page hears it failed (2)
        assertEquals(2, new JSONObject(told.get(0)).getInt(key));
        assertTrue(feeds.closeAd(new JSONObject().put(key, "feed-position")));
    }
}
