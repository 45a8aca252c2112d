// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX, not served): a plain frame the app tests views for.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
