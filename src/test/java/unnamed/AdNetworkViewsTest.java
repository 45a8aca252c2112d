/*
 * Loads and shows ads through real network loaders under Robolectric, then checks the view that
 * drew them. Each test starts a network SDK with doLoad and builds a loader from an item of type,
 * style and code id. All loaders share one ViewState whose container is the activity's content.
 * The main looper is drained after loads and actions so posted work runs. The drawn view is found
 * by walking the container for the render tag, and the shared event recorder shows clicks and
 * closes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** A network's ad, loaded by the loader its network's factory makes and shown, is drawn by the view its kind and style pick. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records listener callbacks by name in seen. Every loader gets this recorder, so the click
     * and close checks read it.
     */
    private final NetworkLoadersTest.Events events = new NetworkLoadersTest.Events();
    private Activity activity;
    private final ViewState state = new ViewState();

    @Before
    public void freshInstall() {
        // Initialises the ad source config with the app before each test, ahead of any doLoad.
        AdSourceConfigManager.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Every loader gets this state, so shown ads are drawn into the activity's content frame.
        state.setContainer(container);
    }

    private static PositionConfigBean.PositionConfigItem item(int adType, int style, String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdStyle(style);
        item.setAdId(codeId);
        return item;
    }

    private static void idle() {
        // Runs each task already queued on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadAndShow(AdLoader loader) {
        loader.load();
        // Draining lets any load callback posted to the looper run before success is checked. Show
        // is called only after a successful load.
        idle();
        assertTrue(loader.isLoadSucceeded());
        loader.show(activity);
    }

    /** The view that drew the ad into the position's container (the one its banner container names). */
    private NativeInteractionView shownView() {
        return find(state.getContainer());
    }

    private static NativeInteractionView find(View view) {
        // The first view in depth-first order that carries the render tag gives its
        // NativeInteractionView. A leaf without the tag gives null.
        if (view.getTag(R.id.tag_native_render) != null) return (NativeInteractionView) view.getTag(R.id.tag_native_render);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            NativeInteractionView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void kuaishouInteractionAdIsDrawnInItsInteractionStyle() {
        KsAdInitializer kuaishou = new KsAdInitializer();
        kuaishou.doLoad(app, AdConfig.newBuilder().setAppId("ks-app").build());
        // Type 10 with style 6 should give the interaction view whose banner container is tagged
        // with interaction layout 4.
        loadAndShow(KsAdLoaderFactory.createAdLoader(app, kuaishou, item(10, 6, "7001"), events, state, "pos"));

        NativeInteractionView view = shownView();
        assertTrue(view instanceof InteractionAdView);
        assertEquals(R.layout.yg_sdk_interction_style_4, view.getBannerContainer().getTag(R.id.tag_layout_id));
    }

    @Test
    public void sigmobNativeAdIsBoundIntoItsStyleAndTakesItsClicks() {
        SigmobAdapter sigmob = new SigmobAdapter();
        sigmob.doLoad(app, AdConfig.newBuilder().setTagName("sigmob-app").setAppKey("sigmob-key").build());
        loadAndShow(new DefaultAdLoaderProvider().createAdLoader(app, sigmob, item(4, 57, "sigmob-pos"), events, state, "pos"));
        // A second drain lets work posted during show, such as binding the title and the media
        // view, finish before the view is read.
        idle();

        NativeInteractionView view = shownView();
        assertEquals("Sigmob ad", view.getAdTitleView().getText().toString());
        // the ad's media view, made at show, fills the style's banner container
        assertTrue(view.getBannerContainer().getChildAt(0) instanceof com.talratra.guang.pack.view.media.MediaViewLayout);
        // The click goes through the style's default button. After draining, the network's click
        // must have reached the shared recorder.
        view.getDefaultButton().performClick();
        idle();
        assertTrue(events.seen.contains("onAdClicked"));
    }

    @Test
    public void gdtNativeAdGivenNoClickViewsRegistersNothing() {
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.doLoad(app, AdConfig.newBuilder().setShowFlag("gdt-app").build());
        idle();
        AdLoader loader = new GdtNativeAdLoader(app, gdt, item(11, 57, "gdt-native"), events, state, "pos");
        loader.load();
        idle();
        assertTrue(loader.isLoadSucceeded());

        FrameLayout container = new FrameLayout(activity);
        // Called directly with an empty click-view list: registering nothing must add no child to
        // the container.
        loader.nativeAdProvider.onRegisterViews(container, new ArrayList<>());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void csjSplashAdCountsDownInItsSplashViewAndCloses() {
        CsjSdkInitializer csj = new CsjSdkInitializer();
        csj.doLoad(app, AdConfig.newBuilder().setAppId("csj-app").build());
        loadAndShow(new CsjAdLoaderFactory().createAdLoader(app, csj, item(22, 57, "splash-slot"), events, state, "pos"));

        assertTrue(shownView() instanceof SplashAdView);
        // Advances the main looper's clock three seconds so the splash countdown runs out and its
        // posted close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the close ring's three seconds ran out: the splash closed itself
        assertNull(shownView());
        assertTrue(events.seen.contains("onAdClosed"));
    }
}
