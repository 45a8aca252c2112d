/*
 * Holds everything needed to finish a custom notification whose image must be fetched. When run,
 * it starts an asynchronous Glide bitmap load of the URL in text, and ImageLoadListener takes the
 * result and posts notification under notificationId.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

public class ImageLoadTask implements Runnable {

    public final NotificationHelper helper;
    public final Context context;
    public final String text;
    public final NotificationManager notificationManager;
    public final int notificationId;
    public final Notification notification;
    public final RemoteViews views;
    public final int imageViewId;

    public ImageLoadTask(NotificationHelper helper, Context context, String text, NotificationManager notificationManager, int notificationId, Notification notification, RemoteViews views, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.text = text;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.views = views;
        this.imageViewId = imageViewId;
    }


    @Override
    public void run() {
        // The future returned by submit is discarded, so the result is handled only through the
        // listener. The application context keeps the request from being tied to a shorter-lived
        // context.
        Glide.with(context.getApplicationContext()).asBitmap().load(text).listener(new ImageLoadListener(this)).submit();
    }
}
