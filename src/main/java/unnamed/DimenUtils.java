/*
 * Resolves dimension resources through the application's Resources obtained from AppHelper:
 * getPixelSize gives an integer pixel size, getDimension the float value.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.DimenRes;

/*
 * 尺寸解析类
 */
public class DimenUtils {

    public static int getPixelSize(@DimenRes int dimenResId) {
        Resources res = AppHelper.getApplication()
                .getResources();
        return res.getDimensionPixelSize(dimenResId);
    }

    public static float getDimension(@DimenRes int dimenResId) {
        Resources res = AppHelper.getApplication()
                .getResources();
        return res.getDimension(dimenResId);
    }
}
