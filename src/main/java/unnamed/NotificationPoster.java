package unnamed;

import android.app.Notification;

public class NotificationPoster {
    public boolean postNotification(final int id, final Notification notification) {
        if (DownloadManager3.getInstance().isConnected()) {


            DownloadManager3.getInstance().startForeground(id, notification);
            return true;
        } else {


            DownloadManager3.getInstance().runWhenConnected(new Runnable() {


                @Override
                public void run() {
                    DownloadManager3.getInstance().startForeground(id, notification);
                }
            });
            return false;
        }
    }
}
