/*
 * Reads dimension resources through the application returned by AppHelper: getPixelSize gives an
 * int pixel size, and getDimension gives the raw float.
 */
package unnamed;

import androidx.annotation.DimenRes;

public class DimenUtils2 {
    public static int getPixelSize(@DimenRes int dimenId) {
        return AppHelper.getApplication().getResources().getDimensionPixelSize(dimenId);
    }

    public static float getDimension(@DimenRes int dimenId) {
        return AppHelper.getApplication().getResources().getDimension(dimenId);
    }
}
