/*
 * Creates toasts and shows text through one shared, lazily created Toast. Both show methods hand a
 * Runnable to MainThreadRunner. That Runnable creates the shared toast on first use with the
 * application context, then sets the text and shows it, so later calls reuse the same instance and
 * only its text changes. The duration is fixed by whichever call created the shared toast. On API
 * 25 (N_MR1), every toast created here is first passed to ToastCompat.hookHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {
    /**
     * Null until the first show call, and written only through setCachedToast.
     */
    private static Toast cachedToast;

    /**
     * Stores the toast and returns the same instance.
     */
    public static Toast setCachedToast(Toast toast) {
        long startTime = System.currentTimeMillis();
        cachedToast = toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    public static Toast makeToast(Context context, CharSequence charSequence, int toastlength) {
        long startTime = System.currentTimeMillis();
        Toast makeText = Toast.makeText(context, charSequence, toastlength);
        // Only SDK_INT 25 matches; on other versions the toast is returned unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.hookHandler(makeText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return makeText;
    }

    public static Toast getCachedToast() {
        long startTime = System.currentTimeMillis();
        Toast toast = cachedToast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    public static void showToast(final Context context, final String str, final boolean longDuration) {
        long startTime = System.currentTimeMillis();
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // Double-checked creation: the unlocked test skips the lock once the toast exists,
                // and the second test under the class lock stops two runnables from each creating
                // one.
                if (ToastUtils2.getCachedToast() == null) {
                    synchronized (ToastUtils2.class) {
                        if (ToastUtils2.getCachedToast() == null) {
                            // Uses the application context because the toast lives in a static
                            // field; the empty text is replaced on every show.
                            ToastUtils2.setCachedToast(Toast.makeText(context.getApplicationContext(), "", longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                ToastCompat.hookHandler(ToastUtils2.getCachedToast());
                            }
                        }
                    }
                }
                // No new Toast is built per message: the shared one gets the new text and is shown
                // again.
                ToastUtils2.getCachedToast().setText(str);
                ToastUtils2.getCachedToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579242L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getText keeps styled text; an unknown strId makes Resources throw NotFoundException.
     */
    public static Toast makeToastFromRes(Context context, @StringRes int strId, int toastlength) {
        long startTime = System.currentTimeMillis();
        Toast makeToast = makeToast(context, context.getResources().getText(strId), toastlength);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return makeToast;
    }

    public static void showShortToast(final Context context, final String str) {
        long startTime = System.currentTimeMillis();
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (ToastUtils2.getCachedToast() == null) {
                    synchronized (ToastUtils2.class) {
                        if (ToastUtils2.getCachedToast() == null) {
                            // If this call creates the shared toast it uses LENGTH_LONG; an
                            // existing toast keeps the duration it was created with.
                            ToastUtils2.setCachedToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                ToastCompat.hookHandler(ToastUtils2.getCachedToast());
                            }
                        }
                    }
                }
                ToastUtils2.getCachedToast().setText(str);
                ToastUtils2.getCachedToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579242L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
