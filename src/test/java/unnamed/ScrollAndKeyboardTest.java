/*
 * Tests three view helpers under Robolectric. ScrollerWithDuration must keep its own duration for
 * every scroll. ViewOffsetHelper must keep an offset after the view is laid out again.
 * VipgiftRefreshLayout must turn nested scrolling off when its child is a CoordinatorLayout
 * holding an AppBarLayout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScrollAndKeyboardTest {

    @Test
    public void scrollerTakesItsOwnDurationForEveryScroll() {
        ScrollerWithDuration scroller = new ScrollerWithDuration(RuntimeEnvironment.getApplication());
        scroller.setDuration(800);
        // A duration of 250 passed to startScroll still gives 800.
        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(800, scroller.getDuration());
        scroller.startScroll(0, 0, 100, 0);
        assertEquals(800, scroller.getDuration());
    }

    @Test
    public void offsetHelperMovesTheViewFromItsLaidOutPlace() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 10, 50, 60);
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        helper.onViewLayout();
        // The first offset of 15 reports a change, and setting the same offset again does not.
        assertTrue(helper.setTopAndBottomOffset(15));
        assertFalse(helper.setTopAndBottomOffset(15));
        // The laid-out top of 10 plus the offset of 15 gives 25.
        assertEquals(25, view.getTop());
        view.layout(0, 10, 50, 60);
        helper.onViewLayout();
        // After laying the view out back at top 10, onViewLayout puts the offset back on, so the
        // top is 25 again.
        assertEquals(25, view.getTop());
    }

    @Test
    public void refreshLayoutStopsNestedScrollForCoordinatorContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipgiftRefreshLayout layout = new VipgiftRefreshLayout(activity);
        layout.setNestedScrollingEnabled(true);
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        coordinator.addView(new AppBarLayout(activity));
        layout.addView(coordinator);
        // Adding the coordinator turns nested scrolling off even though it was enabled first.
        assertFalse(layout.isNestedScrollingEnabled());

        VipgiftRefreshLayout plain = new VipgiftRefreshLayout(activity);
        plain.setNestedScrollingEnabled(true);
        plain.addView(new FrameLayout(activity));
        // A plain FrameLayout child leaves nested scrolling on.
        assertTrue(plain.isNestedScrollingEnabled());
    }
}
