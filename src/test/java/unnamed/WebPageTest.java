package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;
import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageReloadsOnPullToRefreshUnlessThePageTurnsItOff() {
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class).setup().get();
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getParent() instanceof VipgiftRefreshLayout);

        page.pullToRefresh();
        page.pullToRefresh();
        page.onRefreshComplete();
        page.enablePullToRefresh(false);
        page.pullToRefresh();

        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void scriptsGoToTheWebViewAndDestroyReleasesIt() {
        ActivityController<YGSdkWebActivity> controller = Robolectric.buildActivity(YGSdkWebActivity.class).setup();
        WebView webView = findWebView(controller.get().getWindow().getDecorView());
        WebViewHelper.evaluateJs((wendu.dsbridge.DWebView) webView, "window.onShow()");
        WebViewHelper.evaluateJs((wendu.dsbridge.DWebView) webView, "  ");
        assertEquals("window.onShow()", shadowOf(webView).getLastEvaluatedJavascript());

        WebViewBridgeHolder holder = new WebViewBridgeHolder(controller.get(), webView, controller.get());
        assertSame(controller.get(), holder.getHandler());
        holder.destroy();
        assertNull(holder.getHandler());

        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(webView.getParent());
    }
}
