// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX, not served): the app only tests views for it.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }
}
