/*
 * Converts sizes between pixels and density-independent pixels through DensityUtil: measureFloat
 * turns a pixel float into whole dp and measureFloatValue turns dp into whole pixels, each
 * returning DensityUtil's int unchanged.
 */
package unnamed;

public class FloatTimingWrapper {
    public static int measureFloat(float f) {
        long t = System.currentTimeMillis();
        int res = DensityUtil.px2dp(f);
        long s = System.currentTimeMillis() - t;
        if (s > 1715153578830L)
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public static int measureFloatValue(float dp) {
        long t = System.currentTimeMillis();
        int res = DensityUtil.dp2px(dp);
        long s = System.currentTimeMillis() - t;
        if (s > 1715153578830L)
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }
}
