package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;

import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A position's ad asked of the started app as the first commit's callers ask it (PopupController: the ad provider
 * of ComponentManager creates an AdController): the position's config is fetched from the maker's server and cached,
 * and the load's outcome reaches the app's EmptyListener. The networks register under hidden (empty) names that
 * AdNetworkManager refuses, so the position's sources have no loader and the load fails with the position's code.
 */
@RunWith(RobolectricTestRunner.class)
public class AdComponentStartTest {

    @Test
    public void aPositionsAdIsLoadedThroughTheAdProviderOfTheStartedApp() throws Exception {
        StartApp.launch();
        // the ad store as a new install has it (the MMKV stand-in keeps what earlier tests stored)
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        StringBuffer heard = new StringBuffer();
        PopupController popup = new PopupController(RuntimeEnvironment.getApplication(), "popup", new EmptyListener() {
            @Override
            public void onReady() {
                heard.append("loaded");
            }

            @Override
            public void onMessage(String message) {
                heard.append("failed ").append(message);
            }
        });
        popup.loadDefault();
        for (int i = 0; i < 100 && heard.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("failed popup", heard.toString());
        boolean asked = false;
        for (MakerServer.Call call : MakerServer.calls()) {
            asked |= call.json == null && call.body.length > 0
                    && "popup".equals(AdConfigProto.AdConfigRequest.parseFrom(call.body).getPosition());
        }
        assertTrue(asked);
        PositionConfigBean config = PositionConfigCache.getPositionConfig("popup");
        assertEquals("stg-popup", config.getStgId());
        assertEquals(2, config.getAdConfig().size());
    }

    /**
     * A web page's component in mode 1 with its share of the screen's width and height is loaded as one without:
     * its load's outcome reaches the page. The page's keys are hidden (empty), so mode, width and height read 1.
     */
    @Test
    public void aPageComponentWithItsScreenShareIsLoaded() throws Exception {
        StartApp.launch();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuffer heard = new StringBuffer();
        new ComponentPageManager(activity).getOrCreateComponent(
                new JSONObject().put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1), heard::append);
        for (int i = 0; i < 100 && heard.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(heard.length() > 0);
    }

    /** A loader's onStart that carries no error still reaches the ad's listener as an error (code 0). */
    @Test
    public void aLoadStartWithoutAnErrorReachesTheListener() throws Exception {
        StartApp.launch();
        AdComponentRequest request = new AdComponentRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setTag("popup");
        StringBuffer heard = new StringBuffer();
        request.setListener(new EmptyListener() {
            @Override
            public void onError(AdErrorInfo info) {
                heard.append("error ").append(info.getCode());
            }
        });
        new AdController.AdEventListener(request, new AdController(request)).onStart(null);
        assertEquals("error 0", heard.toString());
    }

    /** A position's component that loads nothing: the test tells its listener what the network answered. */
    static class HeldComponent extends AdComponent {
        HeldComponent(AdComponentRequest holder) { super(holder); }
        public void close() { }
        public ShownAdInfo createView() { return null; }
        public boolean isReady() { return false; }
        public void load() { }
        public void attachActivity(Activity activity) { }
        public void bind(Activity activity, AdComponentRequest holder) { }
        public void onActivityResume(Activity activity) { }
        public void release() { }
        public void onExpose() { }
        public void update() { }
        public void pause() { }
    }

    /** Two positions loaded together (DualAdLoader): the first is loaded, then the second fails; the caller hears loaded once. */
    @Test
    public void twoPositionsLoadedTogetherAreHeardLoadedOnce() {
        ComponentManager manager = ComponentManager.Companion.getInstance();
        ComponentManager.AdProvider provider = manager.getAdProvider();
        List<EmptyListener> positions = new ArrayList<>();
        manager.setAdProvider(new ComponentManager.AdProvider() {
            public AdComponent createComponent(AdComponentRequest holder) { return new HeldComponent(holder); }
            public AdComponent createComponent(AdComponentRequest holder, EmptyListener listener) {
                positions.add(listener);
                return new HeldComponent(holder);
            }
            public boolean isBlocked(String tag) { return false; }
            public int getShowCount(String tag) { return 0; }
        });
        try {
            StringBuffer heard = new StringBuffer();
            DualAdLoader loader = new DualAdLoader();
            loader.setLoadListener(new DualAdLoader.AdLoadListener() {
                public void onAdHidden() { }
                public void onAdNotAvailable() { heard.append("not available "); }
                public void onAllAdsFailed() { heard.append("all failed "); }
                public void onAdReady() { }
                public void onAdStateChanged(boolean ready) { }
                public void onAdLoaded() { heard.append("loaded "); }
            });
            loader.load(RuntimeEnvironment.getApplication(), "first", "second", new FrameLayout(RuntimeEnvironment.getApplication()));
            positions.get(0).onReady();
            positions.get(1).onMessage("no ad");
            assertEquals("loaded ", heard.toString());
        } finally {
            manager.setAdProvider(provider);
        }
    }
}
