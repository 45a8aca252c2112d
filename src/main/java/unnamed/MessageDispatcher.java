/*
 * Process-wide router for download message snapshots. Snapshots that are AuthListenerBase
 * instances go straight to the listener on the calling thread. All others are handed to a
 * MessageSnapshotThreadPool created with the current listener. Until setListener receives a
 * non-null listener, or after it is cleared, dispatched snapshots are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageDispatcher {

    /**
     * Both fields are volatile so that a setListener call on one thread is seen by the threads
     * that dispatch.
     */
    private volatile MessageListener listener;
    private volatile MessageSnapshotThreadPool handler;

    public interface MessageListener {

        void onMessage(MessageSnapshot snapshot);
    }

    public static MessageDispatcher getInstance() {
        return MessageDispatcher.SingletonHolder.getInstance();
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof AuthListenerBase) {
            if (this.listener != null) {
                this.listener.onMessage(snapshot);
            }
        } else {
            if (this.handler != null) {
                this.handler.dispatch(snapshot);
            }
        }
    }

    /**
     * Each non-null listener gets a new pool built with it, so the two routes always use the same
     * listener; null clears both routes.
     */
    public void setListener(MessageListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.handler = null;
        } else {
            this.handler = new MessageSnapshotThreadPool(5, listener);
        }
    }

    public static final class SingletonHolder {
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();

        public static MessageDispatcher getInstance() {
            return INSTANCE;
        }
    }
}
