/*
 * Native interaction view that exposes its TextView and accepts an integer level.
 */
package unnamed;

import android.widget.TextView;

public interface TextViewProvider extends NativeInteractionView {
    void setLevel(int level);

    TextView getTextView();

}
