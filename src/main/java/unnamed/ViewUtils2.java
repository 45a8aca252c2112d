/*
 * Two static view helpers: one converts dp to whole pixels using the display density, the other
 * detaches a view from its parent group.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils2 {

    public static int dpToPx(Context context, float dp) {
        long f = System.currentTimeMillis();
        float density = context.getResources().getDisplayMetrics().density;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579157L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. For negative dp the cast truncates toward zero:
        // -27.5 + 0.5 = -27.
        return (int) (dp * density + 0.5f);
    }

    public static void removeFromParent(View view) {
        long f = System.currentTimeMillis();
        // A null view is accepted and ignored.
        if (view == null) {
            long elapsed = System.currentTimeMillis() - f;
            if (elapsed > 1715153579157L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove a child; a view with no parent, or with a parent that
        // is not a ViewGroup, is left in place.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579157L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
