package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
	private static float density = 1;

	static {
		Resources resources = Resources.getSystem();
		if (resources != null) {
			density = resources.getDisplayMetrics().density;
		}
	}

    /** Takes the density of the app's own display. */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts a dp value to pixels.
     */
    public static int dp2px(float f) {
        long currentTimeMillis = System.currentTimeMillis();
        int dpValue = (int) ((f * density) + 0.5f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579194L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dpValue;
    }

    /**
     * Converts a pixel value to dp.
     *
     * @param pxValue value in pixels
     * @return value in dp
     */
    public static int px2dp(float pxValue) {
        long currentTimeMillis = System.currentTimeMillis();
        int pxValue2 = (int) ((pxValue / density) + 0.5f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579194L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pxValue2;
    }
}
