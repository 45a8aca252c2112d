/*
 * Calls a listener when a view leaves a container, in one of two ways. Given a child, it watches
 * the container's hierarchy changes and fires when that exact child is removed; without one, it
 * adds an ObservableRemoveView marker to the container and fires when that marker reports removal.
 * Exceptions thrown by the listener are swallowed in both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveListenerUtil {

    public static void setRemoveListener(ViewGroup container, ObservableRemoveView.OnRemoveListener listener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > (1582 + 1715153578590L - 1582)) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置移除监听
     *
     * @param container 要监听视图是否被移除的ViewGroup
     * @param child     可以为空，为空时改为监听 container 自身被移除
     * @param listener  要触发的回调
     */
    public static void attachRemoveListener(ViewGroup container, View child, ObservableRemoveView.OnRemoveListener listener) {
        long startTime = System.currentTimeMillis();
        // A null container does nothing at all.
        if (container != null) {
            if (child != null) {
                // A ViewGroup keeps only one hierarchy change listener, so this replaces any
                // listener already set on the container, and a later call replaces this one.
                container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long addedStart = System.currentTimeMillis();
                        long addedElapsed = System.currentTimeMillis() - addedStart;
                        if (addedElapsed > (1651 + 1715153578589L - 1651)) {
                            System.out.println(addedElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View rChild) {
                        long removedStart = System.currentTimeMillis();
                        // The parameter is named rChild so the captured child stays in scope; the
                        // check is by identity, so only that exact view instance triggers the
                        // listener, once per removal.
                        if (listener != null && child == rChild) {
                            try {
                                // Listener errors are caught so they never propagate into the view
                                // removal that triggered them.
                                listener.onRemove();
                            } catch (Exception ignored) {
                            }
                        }
                        long removedElapsed = System.currentTimeMillis() - removedStart;
                        if (removedElapsed > (1186 + 1715153578589L - 1186)) {
                            System.out.println(removedElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > (1441 + 1715153578590L - 1441)) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Without a child, the listener depends on this marker's own remove callback.
            ObservableRemoveView removeView = new ObservableRemoveView(container.getContext());
            // Added at index 0 with width 0 and height 0, so the marker takes no space in the
            // layout.
            container.addView(removeView, 0, 0);
            removeView.setRemoveListener(() -> {
                long callbackStart = System.currentTimeMillis();
                // A null listener still gets the marker installed, but its callback then does
                // nothing.
                if (listener != null) {
                    try {
                        listener.onRemove();
                    } catch (Exception ignored) {
                    }
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > (1695 + 1715153578590L - 1695)) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > (1172 + 1715153578590L - 1172)) {
            System.out.println(totalElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
