package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands download messages to a listener on a few single-thread executors: all messages of one task go
 * through the same executor, so they arrive in order.
 */
public class MessageSnapshotThreadPool {

    private final List<ExecutorService> executors = new ArrayList<>();
    private final MessageDispatcher.MessageListener listener;

    public MessageSnapshotThreadPool(int poolCount, MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        for (int i = 0; i < poolCount; i++) {
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        int index = Math.abs(snapshot.getId() % executors.size());
        executors.get(index).execute(new Runnable() {
            @Override
            public void run() {
                listener.onMessage(snapshot);
            }
        });
    }
}
