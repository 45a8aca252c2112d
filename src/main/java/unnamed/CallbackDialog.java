/*
 * A Dialog that keeps one result callback. The constructor passes only the context to Dialog and
 * ignores its string argument. setCallback replaces any callback set earlier.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class CallbackDialog extends Dialog {
    /**
     * Null until setCallback is called.
     */
    private Callback2 callback;

    public CallbackDialog(Context context, String str) {
        super(context);
    }

    public void setCallback(Callback2 callback2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.callback = callback2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579653L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface Callback2 {
        void onResult(String str);
    }
}
