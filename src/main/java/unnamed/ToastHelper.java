/*
 * Keeps one shared Toast, created lazily with double-checked locking in getInstance, and shows
 * text through it. When the toast has a view, the helper listens for that view attaching to and
 * detaching from a window. show then skips a new toast while the view is attached. Each method
 * also measures its own run time and prints it only past a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastHelper implements View.OnAttachStateChangeListener {

    private final Toast toast;

    /**
     * Set by a show call or a window attach, cleared on detach; only consulted together with
     * hasWindowListener.
     */
    private boolean attached;
    /**
     * Stays false when the toast exposes no view; show then never suppresses.
     */
    private boolean hasWindowListener = false;

    private static ToastHelper instance;

    private ToastHelper() {
        toast = Toast.makeText(AppBootstrap2.getApp(), "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            hasWindowListener = true;
        }
    }

    public static ToastHelper getInstance() {
        long startTime = System.currentTimeMillis();
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (ToastHelper.class) {
                try {
                    if (instance == null) {
                        instance = new ToastHelper();
                    }
                } catch (Throwable e) {
                    long x = System.currentTimeMillis() - startTime;
                    if (x > 1715153578547L) {
                        System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long x = System.currentTimeMillis() - startTime;
        if (x > 1715153578547L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public synchronized void show(String s) {
        long startTime = System.currentTimeMillis();
        // With a listener, a second show while the first toast is attached is dropped, not queued.
        // Without one, nothing ever blocks a show.
        if (!(attached && hasWindowListener)) {
            // Set right away rather than waiting for the attach callback, so a rapid second call
            // is already suppressed.
            attached = true;
            toast.setText(s);
            toast.show();
        }
        long x = System.currentTimeMillis() - startTime;
        if (x > 1715153578547L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        attached = true;
        long x = System.currentTimeMillis() - startTime;
        if (x > 1715153578547L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the flag on detach lets the next show display again.
        attached = false;
        long x = System.currentTimeMillis() - startTime;
        if (x > 1715153578547L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
