package unnamed;

import android.content.res.Resources;

/**
 * DensityConverter 是一个简单的密度转换工具类，用于在像素（px）和密度无关像素（dp）之间进行转换。
 * 通过静态方法和实例方法两种形式提供转换功能。
 */
public class DensityConverter {
    public float density;

    /**
     * 构造函数，初始化时获取系统当前的显示密度。
     */
    public DensityConverter() {
        this.density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 将密度无关像素（dp）转换为像素（px）。
     *
     * @param dp 转换前的密度无关像素值。
     * @return 转换后的像素值。
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * 将像素（px）转换为密度无关像素（dp）。
     *
     * @param px 转换前的像素值。
     * @return 转换后的密度无关像素值。
     */
    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 使用实例变量density进行dp到px的转换。
     *
     * @param dp 转换前的密度无关像素值。
     * @return 转换后的像素值。
     */
    public int dpToPxLocal(float dp) {
        return (int) ((dp * this.density) + 0.5f);
    }

    /**
     * 使用实例变量density进行px到dp的转换。
     *
     * @param px 转换前的像素值。
     * @return 转换后的密度无关像素值。
     */
    public float pxToDpLocal(int px) {
        return px / this.density;
    }
}
