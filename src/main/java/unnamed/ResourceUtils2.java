/*
 * Small helpers for adding a suffix to a string and for loading drawables.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils2 {
  public static String ensureSuffix(String value) {
    // Returns value unchanged unless it contains the first decoded text and neither of the other
    // two, in which case a suffix is appended; a null value throws.
    return (!value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || value.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) ? value : value + StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static Drawable loadDrawableWithBounds(Context context, int resId) {
    Drawable drawable = context.getResources().getDrawable(resId);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    return drawable;
  }
}
