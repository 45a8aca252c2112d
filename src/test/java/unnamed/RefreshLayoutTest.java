/*
 * Tests VipgiftRefreshLayout and its helpers under Robolectric. The tests cover refresh started by
 * autoRefresh and by a touch drag, RefreshScrollHelper's search for a scrollable child and its
 * scroll-direction checks, ViewScrollAnimator's scroll updates, and LoadMoreTextView's end state.
 * Views are built in a set-up activity and laid out by hand, so their sizes and scroll ranges are
 * fixed numbers.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {

    @Test
    public void refreshTellsTheListenerOnceUntilFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipgiftRefreshLayout layout = new VipgiftRefreshLayout(activity);
        List<VipgiftRefreshLayout> refreshed = new ArrayList<>();
        layout.setOnRefreshListener(refreshed::add);

        // The first call starts a refresh and tells the listener.
        assertTrue(layout.autoRefresh());
        // While a refresh is running, a second call is refused and does not tell the listener
        // again.
        assertFalse(layout.autoRefresh());
        layout.finishRefresh();
        layout.setEnableRefresh(false);
        // Once the refresh has finished, disabling refresh makes autoRefresh refuse, so the
        // listener was called exactly once, with the layout itself.
        assertFalse(layout.autoRefresh());
        assertEquals(1, refreshed.size());
        assertSame(layout, refreshed.get(0));
    }

    @Test
    public void scrollHelperFindsTheListAndAllowsRefreshAtItsTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        content.addView(list);
        RefreshScrollHelper helper = new RefreshScrollHelper(content);

        // The ListView is nested inside the FrameLayout, and the helper finds it there.
        assertSame(list, helper.findScrollableView(content, true));
        assertTrue(helper.isLoading());
        // The helper reports loading until onChanged(false, true) is called.
        helper.onChanged(false, true);
        assertFalse(helper.isLoading());
    }

    @Test
    public void finishingALoadMoreScrollsOnlyContentThatHasMoreBelow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // content taller and wider than the view, at its start: it can scroll on down (and right), not up (or left)
        View content = new View(activity) {
            @Override
            protected int computeVerticalScrollRange() {
                return 1000;
            }

            @Override
            protected int computeHorizontalScrollRange() {
                return 1000;
            }
        };
        // A 100x100 view whose scroll range of 1000 is larger than its size in both directions.
        content.layout(0, 0, 100, 100);
        RefreshScrollHelper helper = new RefreshScrollHelper(content);

        // -50 gets the helper back as the listener because the content can scroll down. 50 gets
        // null because, at its start, the content cannot scroll up.
        assertSame(helper, helper.createAnimatorUpdateListener(-50));
        assertNull(helper.createAnimatorUpdateListener(50));
    }

    @Test
    public void scrollChecksReadTheVerticalAxis() {
        // content only taller than the view: it scrolls down, and once scrolled, up; never sideways
        View content = tallContent();
        RefreshScrollHelper helper = new RefreshScrollHelper(content);

        assertSame(helper, helper.createAnimatorUpdateListener(-50));
        // After scrolling 200 down, the content can also scroll up, so 50 now gets the helper too.
        content.scrollTo(0, 200);
        assertSame(helper, helper.createAnimatorUpdateListener(50));
        assertFalse(helper.isLoading());
    }

    @Test
    public void scrollAnimatorScrollsTheContentVertically() {
        View content = tallContent();
        ValueAnimator.AnimatorUpdateListener listener = new ViewScrollAnimator(content).createAnimatorUpdateListener(-50);
        ValueAnimator animator = ValueAnimator.ofInt(-50, 0);
        // Puts the animated value at its end value, 0, before the listener is called.
        animator.setCurrentFraction(1f);

        listener.onAnimationUpdate(animator);

        assertEquals(0, content.getScrollX());
        // Going from -50 to 0 must move only the vertical scroll, by 50, and leave horizontal
        // scroll at 0.
        assertEquals(50, content.getScrollY());
    }

    /** A 100x100 view whose content is 1000 high and no wider than the view, at its start. */
    private static View tallContent() {
        // Overrides only the vertical range, so the horizontal range stays at the view's own
        // width.
        View content = new View(Robolectric.buildActivity(Activity.class).setup().get()) {
            @Override
            protected int computeVerticalScrollRange() {
                return 1000;
            }
        };
        content.layout(0, 0, 100, 100);
        return content;
    }

    @Test
    public void loadMoreViewShowsTheEndTextWhenNoMoreData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleLoadMoreView loadMore = new LoadMoreTextView();
        // Inflated with no parent, so only the layout's own views are checked.
        View view = LayoutInflater.from(activity).inflate(loadMore.getLayoutId(), null);
        loadMore.setNoMoreDataText("no more");
        // STATUS_END must make convert show the end view with the no-more-data text and hide the
        // loading view.
        loadMore.setLoadMoreStatus(LoadMoreView.STATUS_END);

        loadMore.convert(new BaseViewHolder(view));

        assertEquals("no more", ((TextView) view.findViewById(R.id.tv_no_more_data)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.load_more_loading_view).getVisibility());
    }

    @Test
    public void pullingDownFarEnoughFromTheTopRefreshes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipgiftRefreshLayout layout = new VipgiftRefreshLayout(activity);
        View child = new View(activity);
        layout.addView(child);
        // Lays out a 500x1000 layout, which gives the drag distances below room to act.
        layout.layout(0, 0, 500, 1000);
        List<VipgiftRefreshLayout> refreshed = new ArrayList<>();
        layout.setOnRefreshListener(refreshed::add);

        // A 20-pixel pull does not refresh.
        pull(layout, 10, 30);
        assertEquals(0, refreshed.size());
        // A 590-pixel pull refreshes once and moves the child down.
        pull(layout, 10, 600);
        assertEquals(1, refreshed.size());
        assertTrue(child.getTranslationY() > 0);
        layout.finishRefresh();
        // After finishRefresh, one second of looper time lets the return animation bring the child
        // back to 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, child.getTranslationY(), 0f);
    }

    /**
     * Sends down, one move and up at x 100, 10 ms apart, all to the same view.
     */
    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
