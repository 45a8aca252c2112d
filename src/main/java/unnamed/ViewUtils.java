/*
 * Static helpers that detach a view from its parent, hide it or show it. Each does nothing for a
 * null view and runs the same elapsed-time print on both its acting and its no-op path.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图实用程序类
 *
 *  Description: 显示视图界面操作
 */
public class ViewUtils {

    /**
     * 从父项中删除视图
     *
     * @param view 视图
     */
    public static void removeFromParent(View view) {
        long s = System.currentTimeMillis();
        // Both branches repeat the timing check, so the early return for a null or detached view
        // still reports.
        if (view != null && view.getParent() != null) {
            // getParent returns a ViewParent; a parent that is not a ViewGroup would throw
            // ClassCastException at this cast.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }else {
            long end_ = System.currentTimeMillis() - s;
            if(end_ > 1715153578829L) {
                System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578829L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void hide(View view) {
        long s = System.currentTimeMillis();
        // GONE also releases the view's layout space, and an INVISIBLE view is turned GONE as
        // well; a view that is already GONE is left alone.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }else {
            long end_ = System.currentTimeMillis() - s;
            if(end_ > 1715153578829L) {
                System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578829L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void show(View view) {
        long s = System.currentTimeMillis();
        // Any view that is not VISIBLE, whether GONE or INVISIBLE, is made VISIBLE; one that is
        // already VISIBLE only goes through the timing check.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }else {
            long end_ = System.currentTimeMillis() - s;
            if(end_ > 1715153578829L) {
                System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long end_ = System.currentTimeMillis() - s;
        if(end_ > 1715153578829L) {
            System.out.println(end_ + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

}
