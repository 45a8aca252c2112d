package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

  /**
   * 混合两个颜色
   * @param percentage Percentage of blending based on source (0.0f ~ 1.0f).
   *
   * @return Resulted blended color
   */
  public static
  @ColorInt
  int blend(@ColorInt int source, @ColorInt int dest, float percentage) {
    percentage = CommonUtils.clampFloat(percentage, 0f, 1f);

    int sourceA = Color.alpha(source);
    int sourceR = Color.red(source);
    int sourceG = Color.green(source);
    int sourceB = Color.blue(source);

    int destA = Color.alpha(dest);
    int destR = Color.red(dest);
    int destG = Color.green(dest);
    int destB = Color.blue(dest);

    int a = sourceA + (int) ((destA - sourceA) * percentage);
    int r = sourceR + (int) ((destR - sourceR) * percentage);
    int g = sourceG + (int) ((destG - sourceG) * percentage);
    int b = sourceB + (int) ((destB - sourceB) * percentage);

    return Color.argb(a, r, g, b);
  }

  /**
   * 按格式返回该颜色值的字符串
   */
  public static String toHexString(@ColorInt int color){
    String hexColor = String.format(BuildConfig1.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));

    return hexColor;
  }

  /**
   * 修改透明度（range 0 to 1）
   *
   * @param color      Color
   * @param alpha      Alpha after applying
   * @return Color with new alpha
   */
  public static
  @ColorInt
  int withAlpha(@ColorInt int color, float alpha) {
    return applyAlpha(color, alpha, true);
  }


  /**
   * 给颜色变更透明度（range 0 to 1）
   *
   * @param color      Color
   * @param alpha      Alpha after applying
   * @param multiplier 若为 true，则以输入的透明度作为新的透明度。否则，将输入的透明度乘以当前颜色的透明度
   * @return Color with new alpha
   */
  public static
  @ColorInt
  int applyAlpha(@ColorInt int color, float alpha, boolean multiplier) {
    int a = multiplier ? 0xFF : Color.alpha(color);
    return (color & 0x00FFFFFF) | ((int) (alpha * a) << 24);
  }
}
