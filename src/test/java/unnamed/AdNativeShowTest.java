package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A loaded native ad, shown by its loader, is drawn by its position's style into the position's container. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeShowTest {

    /** A network's native loader: its load hands over a native ad, as the networks' loaders do. */
    static class NativeLoader extends AdLoader {
        NativeLoader(Activity activity, PositionConfigBean.PositionConfigItem item, ViewState state) {
            super(activity, new NamedAdTask("net"), item, null, state, "pos");
        }

        @Override
        protected void loadAd() {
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

    @Test
    public void shownNativeAdIsDrawnByItsStyleIntoTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        ViewState state = new ViewState();
        state.setContainer(container);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("pos-1");
        item.setAdPlatform("net");
        item.setAdStyle(57);
        NativeLoader loader = new NativeLoader(activity, item, state);
        loader.load();
        loader.show(activity);

        assertEquals(1, container.getChildCount());
        assertTrue(styleOf(container.getChildAt(0)));
    }

    /** Whether the view or one inside it is the container that style 57 (layout 29) binds the ad into. */
    private static boolean styleOf(View view) {
        if (Integer.valueOf(com.talratra.guang.R.layout.yg_sdk_native_ad_style_29)
                .equals(view.getTag(com.talratra.guang.R.id.tag_layout_id))) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (styleOf(group.getChildAt(i))) return true;
        }
        return false;
    }
}
