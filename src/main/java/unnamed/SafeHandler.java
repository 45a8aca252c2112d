/*
 * Handler wrapper whose constructor implicitly calls Handler(), so it must be created on a thread
 * with a Looper; each message it receives is run by the delegate on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Forwards messages to the wrapped handler and swallows any exception it throws.
 */
public class SafeHandler extends Handler {
    private Handler delegate;

    public SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        try {
            // Only Exception is caught; an Error from the delegate still propagates.
            this.delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579242L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
