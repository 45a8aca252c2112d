package unnamed;

import android.app.Notification;

public class NotificationPoster {
    public boolean postNotification(final int id, final Notification notification) {
        if (DownloadManager3.getInstance().isReady()) {


            DownloadManager3.getInstance().showNotification(id, notification);
            return true;
        } else {


            DownloadManager3.getInstance().runWhenReady(new Runnable() {


                @Override
                public void run() {
                    DownloadManager3.getInstance().showNotification(id, notification);
                }
            });
            return false;
        }
    }
}
