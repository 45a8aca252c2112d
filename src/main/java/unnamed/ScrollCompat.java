/*
 * Helps a refresh container deal with its content. It recognises views that scroll themselves,
 * scrolls lists, and finds a view's height with or without a fixed layout height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;

/**
 * 滚动视图的判断与测量
 */
public class ScrollCompat {

    /** 列表滚动 y 像素 */
    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }

    /** 是否是自己处理滚动的内容视图 */
    public static boolean isScrollable(View view) {
        // Any view implementing NestedScrollingChild counts, whatever its class.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof HorizontalScrollView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /** 可滚动视图由自身决定能否滚动，不再向子视图查找 */
    public static boolean isLocked(View view) {
        return isScrollable(view);
    }

    /** 视图高度：已有固定高度时取之，否则测量 */
    public static int getViewHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only exact pixel heights pass. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 fall through
        // to measuring.
        if (lp != null && lp.height > 0) {
            return lp.height;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // With UNSPECIFIED width and height the view reports its natural size. The call overwrites
        // its stored measured size.
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
}
