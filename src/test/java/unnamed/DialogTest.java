/*
 * Checks dialog helpers against Robolectric activities. LoadingDialog shows a progress dialog the
 * user can't cancel until dismissDialog is called. DialogUtils.showSafely and dismissSafely do
 * nothing once the dialog's activity is finishing. GameLoginHandler's exit notice labels its
 * button with the confirm-and-exit string and, when clicked, runs the listener set on
 * AppLifecycleManager and closes itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    @Test
    public void loadingDialogShowsAnUncancelableProgressDialogUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog loading = new LoadingDialog(activity);
        loading.showDialog();
        assertTrue(loading.isDialogShowing());
        // Reads the dialog through the loading helper's own field, since the helper is what
        // decides cancelability.
        assertFalse(org.robolectric.Shadows.shadowOf(loading.dialog).isCancelable());
        loading.dismissDialog();
        assertFalse(loading.isDialogShowing());
    }

    @Test
    public void dialogsOfAFinishedActivityAreNeitherShownNorDismissed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Dialog dialog = new Dialog(controller.get());
        DialogUtils.showSafely(dialog);
        assertTrue(dialog.isShowing());

        controller.get().finish();
        // The activity is finishing, so the dismiss call is skipped and the dialog stays showing.
        DialogUtils.dismissSafely(dialog);
        assertTrue(dialog.isShowing());

        Dialog later = new Dialog(controller.get());
        // A dialog for the same finishing activity is not shown at all.
        DialogUtils.showSafely(later);
        assertFalse(later.isShowing());
    }

    @Test
    public void loginHandlersExitNoticeNamesConfirmAndExitAndRunsTheAppsExitAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManagerApi lifecycle = AppLifecycleManager.getInstance();
        // AppLifecycleManager is a single shared instance, so the current listener is saved here
        // and put back in the finally block for later tests.
        Task previous = lifecycle.getListener();
        AtomicBoolean exited = new AtomicBoolean();
        lifecycle.setListener(() -> exited.set(true));
        try {
            new GameLoginHandler().getDialog();
            // getDialog shows the notice, and ShadowDialog hands back the dialog shown most
            // recently.
            Dialog notice = ShadowDialog.getLatestDialog();
            TextView button = notice.findViewById(R.id.tv_btn);
            assertEquals(activity.getString(R.string.module_anti_addiction_common_btn_confirm_and_exit), button.getText().toString());

            // The click must both run the exit listener set above and close the notice.
            button.performClick();
            assertTrue(exited.get());
            assertFalse(notice.isShowing());
        } finally {
            lifecycle.setListener(previous);
        }
    }
}
