/*
 * Checks the toast and bar helpers on a set-up Robolectric activity: common toasts skip an empty
 * message and show the latest text, makeToast builds a toast without showing it, and the bar
 * helpers set and clear the light status bar flag and push a view down by the status bar height.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToastAndBarTest {

    @Test
    public void commonToastShowsTheMessageAndReplacesTheLastOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtils3.showCommonToast(activity, "first");
        ToastUtils3.showCommonToast(activity, "saved");
        ToastUtils3.showCommonToast(activity, "");
        // Posted toasts are shown only once the main looper runs, so it is idled before counting.
        ShadowLooper.idleMainLooper();

        Toast toast = ShadowToast.getLatestToast();
        // Three calls, two toasts: the empty message makes none.
        assertEquals(2, ShadowToast.shownToastCount());
        // The text is read from the custom layout's text view, not from the Toast itself.
        assertEquals("saved", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void nullTextMakesAnEmptyToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Toast toast = ToastUtils3.makeToast(activity, null, Toast.LENGTH_SHORT);
        assertEquals("", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        // Null text becomes "" in the view, and since makeToast only builds the toast, nothing is
        // shown.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void barsTakeTheLightModeAndTheStatusBarPadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        BarUtils2.setLightStatusBar(activity, true);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        BarUtils2.setLightStatusBar(activity, false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        View bar = new View(activity);
        bar.setPadding(0, 5, 0, 0);
        BarUtils2.setViewPadding(activity, bar);
        // The view started with 5 px of top padding, so the helper must add the status bar height
        // to it rather than replace it.
        assertEquals(5 + BarUtils2.getStatusBarHeight(activity.getResources()), bar.getPaddingTop());
    }
}
