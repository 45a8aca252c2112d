package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shown ad goes to the after-show trackers (AdLoaderDispatcher): the counter counts the shows of the video types
 * (4 and 6) only, and each new count reaches the maker's server through the app config manager's event report.
 */
@RunWith(RobolectricTestRunner.class)
public class AdShowTrackingTest {

    /** A network's loader whose ad loads at once and is shown when asked. */
    static class ShownLoader extends AdLoader {
        ShownLoader(Activity activity, int type) {
            super(activity, new NamedAdTask("net"), item(type), null, new ViewState(), "pos");
        }

        @Override
        protected void loadAd() {
            onLoaded();
        }

        @Override
        protected void showAd(Activity activity) {
            notifyShow();
        }

        private static PositionConfigBean.PositionConfigItem item(int type) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdType(type);
            item.setAdId("ad-" + type);
            return item;
        }
    }

    @Test
    public void theShowsOfVideoAdsAreCountedAndEachCountReachesTheServer() throws Exception {
        Activity screen = StartApp.launch();
        for (int type : new int[]{4, 1, 6}) {
            AdLoader loader = new ShownLoader(screen, type);
            loader.load();
            loader.show(screen);
        }
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            counts.clear();
            for (MakerServer.Call call : MakerServer.calls()) {
                // the report's field names are hidden: the last value, the count, is what arrives
                Object value = call.json instanceof JSONObject ? ((JSONObject) call.json).opt(MakerServer.DATA_KEY) : null;
                String text = value instanceof JSONObject ? ((JSONObject) value).optString(MakerServer.DATA_KEY) : "";
                if (text.matches("\\d+")) counts.add(Integer.parseInt(text));
            }
        }
        Collections.sort(counts);
        assertEquals(2, counts.size());
        assertEquals(counts.get(0) + 1, (int) counts.get(1));
    }

    /** A load recorded for a loader whose network's ad is not set yet (AdCounter) is counted for its type. */
    @Test
    public void aLoadWhoseNetworksAdIsNotSetIsCountedForItsType() throws Exception {
        Activity screen = StartApp.launch();
        // the counts are saved in the background under a hidden (empty) store and key that the ecpm tracker reads too: put back what it held
        MMKV store = MmkvProvider.getMmkv("");
        String kept = store.decodeString("");
        AdLoader loader = new AdLoader(screen, null, ShownLoader.item(7), null, new ViewState(), "pos") {
            @Override
            protected void loadAd() {
            }

            @Override
            protected void showAd(Activity activity) {
            }
        };
        int before = AdCounter.getInstance().getLoadCount(7);
        AdCounter.getInstance().recordLoad(loader);
        assertEquals(before + 1, AdCounter.getInstance().getLoadCount(7));
        for (int i = 0; i < 100 && Objects.equals(kept, store.decodeString("")); i++) {
            Thread.sleep(10);
        }
        store.encode("", kept);
    }
}
