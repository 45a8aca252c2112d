/*
 * Sets the app's Resources to one of two font scales, 1.0 or 1.3, chosen once from the system font
 * scale. It can also restore 1.0 or reset a WebView's text zoom. computeScale fills the fields on
 * first use, and applyFontScale writes a scale into the given Resources.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

public class FontScaleHelper {

    private float targetScale = -1;
    private float systemFontScale = -1;
    /**
     * Once set, this makes computeScale return at once, so later changes to the system font are
     * ignored.
     */
    private Double cachedScale;

    private void computeScale(Resources res) {
        if (cachedScale != null) {
            return;
        }
        if (systemFontScale == -1) {
            // 获取系统默认的字体大小缩放比例
            systemFontScale = res.getConfiguration().fontScale;
            if (targetScale == -1) {
                // A system scale of 1.29 or below gives 1.0. A scale of 1.3 gives 1.3, and new
                // BigDecimal(1.3f) rounds half up to 1.30.
                if (systemFontScale <= 1.29) {
                    targetScale = 1f;
                } else {
                    targetScale = 1.3f;
                }
                cachedScale = new BigDecimal(targetScale).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    private FontScaleHelper() {
    }

    public static FontScaleHelper getInstance() {
        return FontScaleHelper.SingletonHolder.get();
    }

    public Resources getScaledResources(Resources resources) {
        computeScale(resources);
        return applyFontScale(resources, targetScale);
    }

    public Resources getDefaultResources(Resources resources) {
        return applyFontScale(resources, 1f);
    }

    // 还原浏览器默认文字缩放比例
    public void resetWebTextZoom(WebView webView, String type) {
        // The type argument is not used, and each call sets the zoom to 100.
        webView.getSettings().setTextZoom(100);
    }

    public double getScaledFontSize(Resources resources) {
        computeScale(resources);
        return cachedScale;
    }

    /**
     * Changes the Configuration that res returns and applies it only when the scale differs. The
     * same Resources object is returned.
     */
    public Resources applyFontScale(Resources res, float fontScale) {
        if (res.getConfiguration().fontScale != fontScale) {
            Configuration config = res.getConfiguration();
            config.fontScale = fontScale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public static class SingletonHolder {
        private static final FontScaleHelper INSTANCE = new FontScaleHelper();

        private SingletonHolder() {
        }

        public static FontScaleHelper get() {
            return INSTANCE;
        }

    }
}
