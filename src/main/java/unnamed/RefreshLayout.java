/*
 * Exposes a refresh container's view and lets callers switch its nested scrolling.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 刷新布局：下拉刷新、上拉加载的容器
 */
public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    RefreshLayout setEnableNestedScroll(boolean enabled);
}
