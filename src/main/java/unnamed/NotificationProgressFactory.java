/*
 * Turns an update download into one progress notification. createResult prepares the channel and
 * the notification id, then returns a listener whose callbacks all post to or cancel that id.
 * start shows an indeterminate bar, each progress report replaces it with a percentage, and a
 * finished file or an error removes it.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;

/** Shows an update download as a progress notification, removed when the download ends. */
public class NotificationProgressFactory extends ActivityTask {

    private static final String CHANNEL_ID = "update_download";

    @Override
    public UpdateDownloadListener createResult(final DownloadRequest updateInfo, Activity activity) {
        final Context context = activity.getApplicationContext();
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // There is one notification per update URL, because the URL's hashCode is the id and
        // repeated reports overwrite that entry. Every download without a URL shares id 0.
        final int id = updateInfo.getUpdateUrl() == null ? 0 : updateInfo.getUpdateUrl().hashCode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        return new UpdateDownloadListener() {
            private Notification build(int percent) {
                Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
                return builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle(updateInfo.getFileName())
                        .setProgress(100, percent, percent < 0)
                        .setOngoing(true)
                        .build();
            }

            @Override
            public void start() {
                manager.notify(id, build(-1));
            }

            @Override
            public void onProgress(long current, long total) {
                // For example, 512 of 2048 bytes gives 512*100/2048 = 25. A total of 0 or below
                // sends -1.
                manager.notify(id, build(total > 0 ? (int) (current * 100 / total) : -1));
            }

            @Override
            public void onFileDownloaded(File file) {
                // The notification is ongoing and cannot be swiped away, so it must be cancelled
                // here and on error.
                manager.cancel(id);
            }

            @Override
            public void onError(Throwable error) {
                manager.cancel(id);
            }
        };
    }
}
