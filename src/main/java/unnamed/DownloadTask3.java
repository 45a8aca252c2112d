/*
 * Declares the contract for a download task, covering its id, pause and reset, status, byte
 * counters, error and path queries and the prepare/free lifecycle, plus nested starter and
 * message-listener callbacks, and it inherits Stopwatch's speed-control contract.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask3 extends Stopwatch.SpeedControl {
    int getId();

    boolean pause();

    byte getStatus();
    void reset();

    boolean isRunning();

    long getTotalBytes();
    long getSoFarBytes();
    Throwable getError();
    boolean isPending();
    String getPath();
    boolean isReusedDownload();

    void prepare();
    void free();

    interface TaskStarter {
        boolean accept(FileDownloadListener downloadListener);

        void start();
    }

    interface MessageListener {
        DownloadListener getMessageDispatcher();

        boolean onProgress(MessageSnapshot snapshot);
        boolean onWarn(MessageSnapshot snapshot);

        boolean onBlockComplete(MessageSnapshot snapshot);
        boolean onCompleted(MessageSnapshot snapshot);

        MessageSnapshot toErrorSnapshot(Throwable e);
    }
}
