/*
 * Declares controls for a pull-to-refresh layout. Setters and state changes return the controller
 * itself so calls can be chained. animateOffset returns a ValueAnimator, and the two @NonNull
 * getters expose the footer style layout and the load-more content.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshController {
    RefreshController setRefreshHeader(@NonNull RefreshComponent header, boolean maxOverlayScroll);

    @NonNull
    RefreshLayout getFooterStyle();

    RefreshController finishLoadMore(int delay,boolean adSN);

    RefreshController setFooterPinned(@NonNull RefreshComponent footer, boolean keepPinned);

    RefreshController setState(@NonNull RefreshState state);

    ValueAnimator animateOffset(int delay);

    RefreshController setHeaderOffset(@NonNull RefreshComponent header, int start);

    RefreshController setRefreshFooter(@NonNull RefreshComponent footer);

    RefreshController setEnableRefresh(boolean enable);

    RefreshController resetState();

    RefreshController setReboundDuration(int ds);

    @NonNull
    LoadMoreContainer getRefreshContent();
}
