/*
 * Keeps progress notifiers by notification id. Updates for an id with no notifier are ignored, and
 * adding a notifier under an existing id replaces the old one.
 */
package unnamed;

import android.util.SparseArray;

/** The progress notifications of the downloads, by task id. */
public class DownloadNotifications {

    private final SparseArray<ProgressNotifier> records = new SparseArray<>();

    public synchronized void add(ProgressNotifier record) {
        records.put(record.getNotificationId(), record);
    }

    public synchronized ProgressNotifier find(int id) {
        return records.get(id);
    }

    public void updateStatus(int id, int status) {
        ProgressNotifier record = find(id);
        if (record != null) {
            // The state is stored before the redraw so the notification shows the new state.
            record.setPreviousState(status);
            record.updateNotification(false);
        }
    }

    public void updateProgress(int id, int soFar, int total) {
        ProgressNotifier record = find(id);
        if (record != null) {
            record.updateProgress(soFar, total);
        }
    }
}
