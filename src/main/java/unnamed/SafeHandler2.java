package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * {@link Handler} that forwards messages to a wrapped handler and swallows any exception it throws.
 */
public class SafeHandler2 extends Handler {

    private Handler parentHandler;

    public SafeHandler2(Handler parentHandler) {
        this.parentHandler = parentHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            parentHandler.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
