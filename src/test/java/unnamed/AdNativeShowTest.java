/*
 * Drives a native ad through AdLoader's load and show and checks where it is drawn. The stub
 * loader supplies a fixed native ad and reports success at once. Its own showAd does nothing, so
 * whatever appears in the container comes from the base loader's show path. One test hands the
 * container over in a ViewState. The other builds the ad component from a request carrying the
 * app's holder, then gives the loader the ViewState the component made.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A loaded native ad, shown by its loader, is drawn by its position's style into the position's container. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeShowTest {

    /** A network's native loader: its load hands over a native ad, as the networks' loaders do. */
    static class NativeLoader extends AdLoader {
        /**
         * Every instance reports under network net and position pos with no listener, matching the
         * platform that style57 sets.
         */
        NativeLoader(Activity activity, PositionConfigBean.PositionConfigItem item, ViewState state) {
            super(activity, new NamedAdTask("net"), item, null, state, "pos");
        }

        @Override
        protected void loadAd() {
            // The ad is stored in the inherited nativeAdProvider field before onLoaded is called,
            // so the later show has an ad to draw.
            nativeAdProvider = new NativeAdProvider<Object>(new Object(), null) {
                public String getTitle() { return "Title"; }
                public String getBody() { return "Body"; }
                public String getButtonText() { return "Open"; }
                public void loadAd() { }
                public List<String> getImageUrls() { return Collections.emptyList(); }
                public String getLandingUrl() { return null; }
                public String getAdvertiser() { return null; }
                public boolean isValid() { return true; }
                public View createView() { return new View(context); }
                public int getIconRes() { return 0; }
            };
            onLoaded();
        }

        @Override
        protected void showAd(Activity activity) {
        }
    }

    /**
     * Item for position pos-1 on network net with style 57. Both tests use it, so they check what
     * the renderer does for that style.
     */
    private static PositionConfigBean.PositionConfigItem style57() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("pos-1");
        item.setAdPlatform("net");
        item.setAdStyle(57);
        return item;
    }

    @Test
    public void shownNativeAdIsDrawnByItsStyleIntoTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        ViewState state = new ViewState();
        state.setContainer(container);
        NativeLoader loader = new NativeLoader(activity, style57(), state);
        loader.load();
        loader.show(activity);

        // Exactly one child is expected: the styled ad view is added once, and styleOf searches
        // that child's subtree for the layout tag.
        assertEquals(1, container.getChildCount());
        assertTrue(styleOf(container.getChildAt(0)));
    }

    /** The app's own holder, handed to the ad component with the request, draws the position's shown ad. */
    @Test
    public void appHolderHandedToTheAdComponentDrawsTheShownAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout position = new FrameLayout(activity);
        AdViewHolder holder = new AdViewHolder() {
            // container: the holder's own view, which the renderer sets
            private <T extends View> T find(int id) { return container.findViewById(id); }
            public ViewGroup getContainer() { return container; }
            public View getRootView() { return find(R.id.close_btn); }
            public View getContentView() { return container; }
            public int getLayoutId() { return R.layout.yg_sdk_native_ad_style_29; }
            public ImageView getImageView() { return null; }
            public TextView getTitleView() { return find(R.id.des); }
            public TextView getDescView() { return find(R.id.btn); }
            public TextView getActionView() { return find(R.id.title); }
            public ImageView getIconView() { return find(R.id.ad_tag); }
            public ImageView getCloseView() { return find(R.id.icon); }
        };
        AdComponentRequest request = new AdComponentRequest();
        request.setActivity(activity);
        request.setTag("pos-1");
        request.setContainer(position);
        request.setViewHolder(holder);
        // The component manager's ad provider builds the component from the request, which carries
        // the activity, the position tag, the container and the holder.
        AdComponent component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(request);
        // the position's state as the component made it from the request (the position's loads hand it to their loaders)
        Field manager = component.getClass().getDeclaredField("adManager");
        // The component keeps its manager in a private field, so reflection is used to reach the
        // ViewState built from the request.
        manager.setAccessible(true);
        // Giving the loader that ViewState makes the show draw into the request's container
        // through the app's holder, not through a view the test made.
        NativeLoader loader = new NativeLoader(activity, style57(), ((AdManager) manager.get(component)).getAdParams());
        loader.load();
        loader.show(activity);

        // The renderer placed the holder's own container into the position frame as its first
        // child.
        assertSame(holder.getContainer(), position.getChildAt(0));
        // The holder's action view is the one with the title id, so it is expected to show the ad
        // title.
        assertEquals("Title", holder.getActionView().getText().toString());
    }

    /** Whether the view or one inside it is the container that style 57 (layout 29) binds the ad into. */
    private static boolean styleOf(View view) {
        // Depth-first search: the view's own tag is checked before its children, the first match
        // in any subtree ends the search, and a leaf without the tag gives false.
        if (Integer.valueOf(R.layout.yg_sdk_native_ad_style_29)
                .equals(view.getTag(R.id.tag_layout_id))) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (styleOf(group.getChildAt(i))) return true;
        }
        return false;
    }
}
