/*
 * Turns off nested scrolling in a refresh controller's footer style when the content view is a
 * CoordinatorLayout. It then reports each app bar offset change to a ChangeListener as two flags:
 * fully expanded and fully collapsed. Any Throwable during this setup is swallowed, so a failure
 * leaves the view without listeners instead of reaching the caller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {

    /**
     * Scans only direct children, last to first. Each AppBarLayout found gets its own listener, so
     * several app bars all report to the same ChangeListener.
     */
    private static void addOffsetListeners(ViewGroup viewGroup, final ChangeListener listener) {
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof AppBarLayout) {
                ((AppBarLayout) view).addOnOffsetChangedListener(
                        new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // First flag is true at offset 0 (expanded). Second is true once the
                        // offset reaches minus the scroll range. For example, with range 200,
                        // offset -200 gives 0 <= 0 (collapsed), while offset -150 gives 50 (not
                        // collapsed).
                        listener.onChanged(verticalOffset >= 0,
                                appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }

    public static void disableNestedScroll(View contentView, RefreshController refreshHelper,
                                           final ChangeListener listener) {
        try {
            // Any other view type is left untouched: no footer change and no listeners.
            if (contentView instanceof CoordinatorLayout) {
                refreshHelper.getFooterStyle().setEnableNestedScroll(false);
                addOffsetListeners((ViewGroup) contentView, listener);
            }
        } catch (Throwable ignored) {
        }
    }
}
