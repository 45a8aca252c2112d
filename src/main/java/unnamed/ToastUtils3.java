/*
 * Builds and shows toasts with custom layouts, keeping one shared toast in currentToast so a new
 * toast replaces the old one. Each show method runs its work through MainThreadPoster.runOrPost,
 * cancels the previous toast, creates a new one from the application context, calls
 * ToastCompat.hookHandler on API 25 only, sets an inflated view and shows it. makeToast and
 * makeToastFromResource return an unshown toast with the common layout and leave currentToast
 * alone. The big-text helpers parse HTML or apply colour and size, and hide any line that has no
 * text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.syvetor.basis.R;

public class ToastUtils3 {

    /**
     * Most recent toast from a show method or setCurrentToast; it is never reset to null, so
     * cancelCurrentToast acts on the latest one.
     */
    private static Toast currentToast;


    /**
     * Text is parsed as HTML; empty or null text hides the TextView, leaving the layout without
     * text. Inflating with a null root ignores the root's layout parameters.
     */
    private static View createBigTextView2(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view2, null);
        TextView textView = view.findViewById(R.id.text1);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * An empty message returns early, so the previous toast is neither cancelled nor replaced.
     */
    public static void showAuditToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainThreadPoster.runOrPost(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                // The toast is created from the application context, while its view is inflated
                // from the given context.
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                // The hook is applied only when the SDK level is exactly N_MR1.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat.hookHandler(getCurrentToast());
                }

                getCurrentToast().setView(createAuditView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    /**
     * A null text becomes an empty string before makeText and the view are built; the toast is
     * returned unshown and not stored in currentToast.
     */
    public static Toast makeToast(Context context, CharSequence charSequence, int duration) {
        if (charSequence == null) {
            charSequence = "";
        }
        Toast makeText = Toast.makeText(context, charSequence, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.hookHandler(makeText);
        }
        makeText.setView(buildCommonToastView(context, charSequence));
        return makeText;
    }

    /**
     * Same as createBigTextView2 but with the view3 layout, used by showBigTextCenter.
     */
    private static View createBigTextView3(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view3, null);
        TextView textView = view.findViewById(R.id.text1);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Stores without cancelling the previous toast, so callers cancel first; the argument is
     * returned for chaining.
     */
    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static View createCommonToastView(Context context, CharSequence charSequence) {
        return buildCommonToastView(context, charSequence);
    }

    /**
     * getText returns the resource's CharSequence, so any styling in it reaches the common view.
     */
    public static Toast makeToastFromResource(Context context, @StringRes int stringRes, int duration) {
        return makeToast(context, context.getResources().getText(stringRes), duration);
    }

    /**
     * No empty check: empty text still shows a toast, with its text line hidden, at the top of the
     * screen.
     */
    public static void showTopBigToast(Context context, String text) {
        MainThreadPoster.runOrPost(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.hookHandler(currentToast);
            }

            currentToast.setView(createBigTextView2(context, text));
            currentToast.setGravity(Gravity.TOP, 0, 0);
            currentToast.show();
        }, false);
    }

    /**
     * isLongShow picks LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    public static void showCommonToastTimed(Context context, String message, boolean isLongShow) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainThreadPoster.runOrPost(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", isLongShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat.hookHandler(getCurrentToast());
                }
                getCurrentToast().setView(createCommonToastView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * Sets plain text on the audit layout; unlike the big-text views, no HTML parsing or hiding.
     */
    private static View inflateAuditView(Context context, CharSequence charSequence) {
        View view = LayoutInflater.from(context).inflate(R.layout.audit_toast_image_view, null);
        ((TextView) view.findViewById(R.id.text)).setText(charSequence);
        return view;
    }


    /**
     * Centered toast with up to three lines; each line's colour and size are used only when its
     * message is non-empty.
     */
    public static void showMultiLineToast(Context context,
                                          String message1,
                                          String message2,
                                          String message3,
                                          String textColor1,
                                          String textColor2,
                                          String textColor3,
                                          int textSize1,
                                          int textSize2,
                                          int textSize3) {
        MainThreadPoster.runOrPost(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.hookHandler(currentToast);
            }

            currentToast.setView(createMultiLineView(context, message1, message2, message3, textColor1, textColor2, textColor3, textSize1, textSize2, textSize3));
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        }, false);
    }

    public static View createAuditView(Context context, CharSequence charSequence) {
        return inflateAuditView(context, charSequence);
    }

    /**
     * Does nothing before the first toast has been stored.
     */
    public static void cancelCurrentToast() {
        if (null != currentToast) {
            currentToast.cancel();
        }
    }

    /**
     * Centered variant of showTopBigToast using the view3 layout.
     */
    public static void showBigTextCenter(Context context, String text) {
        MainThreadPoster.runOrPost(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.hookHandler(currentToast);
            }

            currentToast.setView(createBigTextView3(context, text));
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        }, false);
    }

    /**
     * Like showCommonToastTimed with a fixed LENGTH_LONG duration.
     */
    public static void showCommonToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainThreadPoster.runOrPost(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat.hookHandler(getCurrentToast());
                }
                getCurrentToast().setView(createCommonToastView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
     * "red1"; "#FF0000" works. It runs only for non-empty lines, so a hidden line's colour may be
     * null. setTextSize with one argument takes the size in sp.
     */
    private static View createMultiLineView(Context context,
                                            CharSequence text1,
                                            CharSequence text2,
                                            CharSequence text3,
                                            String textColor1,
                                            String textColor2,
                                            String textColor3,
                                            int textSize1,
                                            int textSize2,
                                            int textSize3) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view, null);
        TextView textView1 = view.findViewById(R.id.text1);
        TextView textView2 = view.findViewById(R.id.text2);
        TextView textView3 = view.findViewById(R.id.text3);

        if (!TextUtils.isEmpty(text1)) {
            textView1.setTextColor(Color.parseColor(textColor1));
            textView1.setTextSize(textSize1);
            textView1.setText(text1);
            textView1.setVisibility(View.VISIBLE);
        } else {
            textView1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(text2)) {
            textView2.setTextColor(Color.parseColor(textColor2));
            textView2.setTextSize(textSize2);
            textView2.setText(text2);
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(text3)) {
            textView3.setTextColor(Color.parseColor(textColor3));
            textView3.setTextSize(textSize3);
            textView3.setText(text3);
            textView3.setVisibility(View.VISIBLE);
        } else {
            textView3.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Inflates the common layout and sets the text as given, without HTML parsing.
     */
    private static View buildCommonToastView(Context context, CharSequence charSequence) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast_image_view, null);
        ((TextView) view.findViewById(R.id.text)).setText(charSequence);
        return view;
    }
}
