/*
 * Starts Downloader's foreground notification at once if it is connected; otherwise the same call
 * is handed to runWhenConnected. The return value tells whether it happened immediately.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {
    public boolean postNotification(final int id, final Notification notification) {
        if (Downloader.getInstance().isConnected()) {


            Downloader.getInstance().startForeground(id, notification);
            return true;
        } else {


            Downloader.getInstance().runWhenConnected(new Runnable() {


                @Override
                public void run() {
                    Downloader.getInstance().startForeground(id, notification);
                }
            });
            return false;
        }
    }
}
