package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/** A see-through dialog that AdController lays over a full-screen video ad so that the back key reaches its key listener. */
public class BackKeyDialog extends Dialog {
    public BackKeyDialog(Activity activity) {
        super(activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
    }
}
