package unnamed;

import android.view.View;

// view 的 见面检测与过滤

public interface ViewFilter {
    // view 是否可见
    boolean isViewShown(View view);
    // view 是否可点击
    boolean isViewTappable(View view);
}
