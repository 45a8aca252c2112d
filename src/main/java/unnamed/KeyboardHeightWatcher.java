/*
 * Resizes an activity's content view so it stays within the part of the window not covered by the
 * soft keyboard. attach registers a global layout listener on the first child of the activity's
 * content frame. Each layout pass then calls adjustContentHeight, which compares the window's
 * visible height with the frame height and rewrites the child's layout height. The watcher keeps
 * the last visible height so it acts only on changes, and detach removes the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightWatcher {
    private View contentChild;
    private final FrameLayout contentFrame;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams childParams;
    private int previousVisibleHeight;
    
    /**
     * Requires the activity's content view to be set already, since it reads child 0 of the
     * content frame.
     */
    private KeyboardHeightWatcher(Activity activity) {
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentFrame.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged(KeyboardHeightWatcher.this);
            }
        };
        
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Cached once and changed in place later; the cast holds only while the child sits in a
        // FrameLayout.
        childParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }
    
    public static KeyboardHeightWatcher attach(Activity activity) {
        return new KeyboardHeightWatcher(activity);
    }
    
    private int computeVisibleHeight() {
        Rect frameRect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(frameRect);
        
        // Height of the window area left visible: a 2000 px screen with an 800 px keyboard gives
        // 1200.
        return frameRect.bottom - frameRect.top;
    }
    
    public static void onLayoutChanged(KeyboardHeightWatcher watcher) {
        watcher.adjustContentHeight();
    }
    
    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        
        // Acts only on a change. The requestLayout below starts another layout pass, and this
        // check keeps that pass from repeating the work. previousVisibleHeight starts at 0, so the
        // first pass always adjusts.
        if (visibleHeight != previousVisibleHeight) {
            int containerHeight = contentFrame.getMeasuredHeight();
            // Despite its name this is the hidden height. With container 2000 and visible 1200 it
            // is 800, above 2000/4 = 500, so the child gets 1200. With visible 1900 it is 100, and
            // the child fills the full 2000.
            int previousContentHeight = containerHeight - visibleHeight;
            
            // a hidden part larger than a quarter of the container is taken as the soft keyboard
            if (previousContentHeight > containerHeight / 4) {
                // From KitKat on, the status bar height is added to the visible height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    childParams.height = containerHeight - previousContentHeight
                            + StatusBarUtils2.getStatusBarHeight(contentFrame.getResources());
                else
                    childParams.height = containerHeight - previousContentHeight;
            } else
                childParams.height = containerHeight;
            
            contentChild.requestLayout();
            previousVisibleHeight = visibleHeight;
        }
    }
    
    public void detach() {
        // Clearing the listener makes a second detach do nothing.
        if ((layoutListener != null) && (contentChild != null)) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
