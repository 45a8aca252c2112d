// Stand-in for androidx.core.view.ViewCompat (AndroidX core, not served): hands on to android.view.View.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
