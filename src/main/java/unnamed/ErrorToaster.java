/*
 * Turns an exception, or a caller's fallback text, into a toast message and shows it on the main
 * thread. showErrorToast maps Volley error types to string resources and prefers a server error's
 * own message. It falls back to a generic network-error text when the result is null or blank. The
 * other two methods funnel into it with no caller message. The returned boolean says whether the
 * input was a VolleyError, not whether a toast was shown.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class ErrorToaster {

    /**
     * Returns false with no toast when context is null. The caller's msg is used only when the
     * exception is not a VolleyError.
     */
    public static boolean showErrorToast(Context context, Exception throwable, String msg) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;if (duration > 1715153579215L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;

            return false;
        }
        boolean isVolleyError = false;

        if (throwable != null && throwable instanceof VolleyError) {
            isVolleyError = true;
            // Checked first because it carries the message the server sent, as set by postJson on
            // a non-zero error code.
            if (throwable instanceof YGServerError) {
                YGServerError ygServerError = (YGServerError) throwable;
                msg = ygServerError.getMessage();
            } else if (throwable instanceof TimeoutError) {
                msg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (throwable instanceof ServerError) {
                msg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (throwable instanceof ParseError) {
                msg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (throwable instanceof NetworkError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else if (throwable instanceof AuthFailureError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Catches a null or whitespace-only result from any path. For example, a YGServerError
        // with an empty message, or a null msg from the wrapper methods, ends up with the generic
        // network-error text.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = context.getString(R.string.yg_sdk_net_work_error);
        }
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread the toast is shown directly. From any other thread the same message
        // is posted to run there.
        if (Looper.myLooper() == mainLooper) {
            ToastUtils2.makeToast(context, msg, 0).show();
        } else {
            final String finalMsg = msg;
            MainThreadRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtils2.makeToast(context, finalMsg, 0).show();
                    }
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;if (duration > 1715153579215L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                }
            });
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579215L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
        // Also true when the VolleyError path ended with the generic fallback text.
        return isVolleyError;
    }

    /**
     * Passes no message, so any non-Volley exception, or null, shows the generic network-error
     * text and returns false.
     */
    public static boolean showExceptionToast(Context context, Exception throwable) {
        long startTime = System.currentTimeMillis();
        boolean ret = showErrorToast(context, throwable, null);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579215L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
        return ret;
    }

    /**
     * Anything that is not an Exception, such as a String, is treated as null. It shows the
     * generic text and returns false.
     */
    public static boolean showObjectToast(Context context, Object throwable) {
        long startTime = System.currentTimeMillis();
        Exception error = null;
        if (throwable != null && throwable instanceof Exception) {
            error = (Exception) throwable;
        }
        boolean ret = showErrorToast(context, error, null);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579215L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
        return ret;
    }
}
