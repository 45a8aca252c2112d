// Stand-in for androidx.legacy.widget.Space (AndroidX legacy, not served): an empty view that takes room.
package androidx.legacy.widget;

import android.content.Context;
import android.view.View;

public class Space extends View {
    public Space(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }
}
