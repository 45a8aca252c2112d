/*
 * Writes an int result into the TextView from WeakTextViewHolder, using a decoded format string,
 * and hides the view when the result is negative.
 */
package unnamed;

import android.widget.TextView;

public class TextViewCounter extends WeakTextViewHolder {
    public TextViewCounter(TextView view) {
        super(view);
    }

    @Override
    public void onResult(int result) {
        long f = System.currentTimeMillis();
        TextView view = getView();
        // When getView returns null, the text is skipped, but ViewUtils.hide is still called with
        // that null view for a negative result.
        if (view != null) {
            view.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), result));
        }
        if (result < 0) {
            ViewUtils.hide(view);
        }
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153578890L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
