/*
 * Checks which view AdStyleViewFactory picks for each feed and banner style, and what that view
 * does once given an ad. Every test builds ads through ad(). Its listener is a proxy that records
 * each callback name into events, and its onRegisterViews collects click views into registered
 * instead of passing them to a network. Assertions read the bound text, the layout tag on the
 * banner container, the registered click views, and the container height fitted to a video.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdViewRenderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<View> registered = new ArrayList<>();
    /**
     * Starts empty, so ads have no image URLs unless a test sets the list. getImageUrls returns
     * whatever the list holds when it is called, so a test sets it before creating the view.
     */
    private List<String> images = Collections.emptyList();

    /** An ad as a network hands it over: its own view (or none), title, body and button text. */
    private NativeAdProvider<Object> ad(View networkView) {
        // Each call on the listener interface is recorded by method name; this is how the close
        // test sees onAdClosed.
        AdEventListener3 listener = (AdEventListener3) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AdEventListener3.class}, (p, m, a) -> events.add(m.getName()));
        return new NativeAdProvider<Object>(new Object(), listener) {
            public String getTitle() { return "Title"; }
            public String getBody() { return null; }
            public String getButtonText() { return "Open"; }
            public void loadAd() { }
            public List<String> getImageUrls() { return images; }
            public String getLandingUrl() { return null; }
            public String getAdvertiser() { return null; }
            public boolean isValid() { return true; }
            public View createView() { return networkView; }
            public int getIconRes() { return 0; }
            @Override
            public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
                // Collecting the views instead of registering them lets tests check which views a
                // style makes clickable.
                registered.addAll(clickViews);
            }
        };
    }

    @Test
    public void feedStyleBindsTheAdIntoItsLayoutAndRegistersClicks() {
        View networkView = new View(app);
        // Style 57 with a network view gives NativeAdStyle29. Binding a second ad made with the
        // same network view then makes that view's parent the banner container.
        NativeInteractionView view = AdStyleViewFactory.createFeed(57, app, new FrameLayout(app), ad(networkView));
        assertTrue(view instanceof NativeAdStyle29);
        view.setNativeDate(ad(networkView));

        assertEquals("Title", view.getAdTitleView().getText().toString());
        assertEquals("Open", view.getDefaultButton().getText().toString());
        assertSame(view.getBannerContainer(), networkView.getParent());
        assertEquals(R.layout.yg_sdk_native_ad_style_29, view.getBannerContainer().getTag(R.id.tag_layout_id));
        assertTrue(registered.contains(view.getDefaultButton()));
    }

    @Test
    public void bannerStylesAndMissingStylesPickTheirViews() {
        FrameLayout parent = new FrameLayout(app);
        // Banner styles 19 and 50 and feed style 48 map to their own views. Feed style 999 matches
        // none and falls back to NativeAdStyle1Holder.
        assertTrue(AdStyleViewFactory.createBanner(19, app, parent, ad(new View(app))) instanceof InteractionStyle2View);
        assertTrue(AdStyleViewFactory.createBanner(50, app, parent, ad(new View(app))) instanceof SmallBannerView);
        assertTrue(AdStyleViewFactory.createFeed(48, app, parent, ad(new View(app))) instanceof FeedExpressView);
        assertTrue(AdStyleViewFactory.createFeed(999, app, parent, ad(new View(app))) instanceof NativeAdStyle1Holder);
    }

    @Test
    public void imageStyleTakesTheMultiImageViewOnlyForSeveralImages() {
        FrameLayout parent = new FrameLayout(app);
        images = Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png");
        // For style 4 the choice depends on the image count at creation: two URLs give the
        // multi-image view, and one gives NativeAdStyle3Holder.
        assertTrue(AdStyleViewFactory.createFeed(4, app, parent, ad(null)) instanceof MultiImageNativeAdView);
        images = Collections.singletonList("http://127.0.0.1/1.png");
        assertTrue(AdStyleViewFactory.createFeed(4, app, parent, ad(null)) instanceof NativeAdStyle3Holder);
    }

    @Test
    public void multiImageInteraction20AndStyle44BindTheirTitleImagesAndClickViews() {
        FrameLayout parent = new FrameLayout(app);
        images = Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png");
        NativeInteractionView multi = AdStyleViewFactory.createFeed(4, app, parent, ad(null));
        multi.setNativeDate(ad(null));
        assertEquals("Title", multi.getAdTitleView().getText().toString());
        ViewGroup strip = multi.getContainer().findViewById(R.id.multiple_img_container);
        // The strip's second image slot is visible because two URLs were given.
        assertEquals(View.VISIBLE, strip.getChildAt(1).getVisibility());
        assertTrue(registered.containsAll(Arrays.asList(multi.getAdTitleView(), multi.getContainer())));

        NativeInteractionView interaction = AdStyleViewFactory.createBanner(20, app, parent, ad(null));
        interaction.setNativeDate(ad(null));
        assertEquals("Title", interaction.getAdTitleView().getText().toString());
        // With no network view, the interaction style's banner container still holds exactly one
        // child.
        assertEquals(1, interaction.getBannerContainer().getChildCount());
        assertTrue(registered.containsAll(Arrays.asList(interaction.getDefaultButton(), interaction.getBannerContainer())));

        NativeInteractionView content = AdStyleViewFactory.createFeed(44, app, parent, ad(null));
        content.setNativeDate(ad(null));
        // Style 44 has no title view. Its icon is shown and registered as a click view together
        // with the container.
        assertNull(content.getAdTitleView());
        assertEquals(View.VISIBLE, content.getAdIconView().getVisibility());
        assertTrue(registered.containsAll(Arrays.asList(content.getAdIconView(), content.getContainer())));
    }

    @Test
    public void feedStyleOneDrawsTheAdInItsStyleTwoLayout() {
        NativeInteractionView view = AdStyleViewFactory.createFeed(1, app, new FrameLayout(app), ad(new View(app)));
        view.setNativeDate(ad(new View(app)));

        assertEquals("Title", view.getAdTitleView().getText().toString());
        // Feed style 1 inflates the style 2 layout, as the tag on its banner container shows.
        assertEquals(R.layout.yg_sdk_native_ad_style_2, view.getBannerContainer().getTag(R.id.tag_layout_id));
        assertTrue(registered.contains(view.getDefaultButton()));
    }

    @Test
    public void anAdWithNeitherImageNorViewGetsTheEmptyStyle() {
        FrameLayout parent = new FrameLayout(app);
        // With no network view and no images, feed style 57 gives the no-banner holder and banner
        // style 6 gives AdViewBinder.
        assertTrue(AdStyleViewFactory.createFeed(57, app, parent, ad(null)) instanceof NativeAdNoBannerHolder);
        assertTrue(AdStyleViewFactory.createBanner(6, app, parent, ad(null)) instanceof AdViewBinder);
    }

    @Test
    public void aBannerVideoFitsItsContainerOnceItsFirstLayoutHasASize() {
        FrameLayout container = new FrameLayout(app);
        container.setLayoutParams(new ViewGroup.LayoutParams(320, 100));
        container.layout(0, 0, 320, 100);
        View video = new View(app);
        // A first layout with zero height gives no ratio to fit by, and the container's height is
        // asserted to stay at 100.
        video.layout(0, 0, 320, 0);   // its first layout: a width, no height yet
        new BannerImageLoader(container).display(ad(video));
        // The test fires the video's global layout by hand after each layout, which is when the
        // container height gets fitted.
        video.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(100, container.getLayoutParams().height);

        // Worked example: a 200 by 100 video in a 320-wide container gives 320 × 100 / 200 = 160
        // as the new height.
        video.layout(0, 0, 200, 100);   // then a 2:1 video
        video.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(160, container.getLayoutParams().height);
    }

    @Test
    public void closeButtonRemovesTheAdAndTellsItsListener() {
        FrameLayout host = new FrameLayout(app);
        NativeInteractionView view = AdStyleViewFactory.createFeed(57, app, host, ad(new View(app)));
        host.addView(view.getContainer());
        view.setNativeDate(ad(new View(app)));
        // Lets tasks posted during binding run before the close button is clicked.
        ShadowLooper.idleMainLooper();

        view.getCloseButton().performClick();
        // Clicking close detaches the style's container from its host and reports onAdClosed
        // through the proxy listener.
        assertNull(view.getContainer().getParent());
        assertTrue(events.contains("onAdClosed"));
    }
}
