/*
 * Abstract IntResultCallback base that holds its TextView only through a weak reference, so the
 * holder does not keep the view alive.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements IntResultCallback {
    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView contentView) {
        if (contentView != null) {
            viewRef = new WeakReference<TextView>(contentView);
        }
    }

    public TextView getView() {
        long startTime = System.currentTimeMillis();
        // Null when the constructor got null or the view has been garbage-collected, so callers
        // must check before use.
        TextView r = viewRef == null ? null : viewRef.get();
        {
            long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1715153578890L) {
				System.out.println(
						(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
			}
			return r;
        }
    }
}
