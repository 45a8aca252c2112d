/*
 * Holds one process-wide Listener2 for download task events. setListener replaces any previous
 * listener, clearListener empties the slot, and hasListener reports whether one is set.
 */
package unnamed;

public class ListenerHolder {
    /**
     * Static, so every caller shares this single slot.
     */
    private static Listener2 listener;

    public interface Listener2 {
        void onCreated(FileDownloadTask downloadTask);
        void onProgress(int progress, boolean forceIfNeeded, FileDownloadListener listener);
        void onPaused(FileDownloadTask downloadTask);
        void onStarted(FileDownloadTask downloadTask);

        void onDestroyed(FileDownloadTask downloadTask);
    }

    public static boolean hasListener() {
        return ListenerHolder.getListener() != null;
    }

    public static void setListener(Listener2 listener) {
        ListenerHolder.listener = listener;
    }

    public static Listener2 getListener() {
        return listener;
    }

    public static void clearListener() {
        ListenerHolder.listener = null;
    }
}
