/*
 * Receives the result of the Glide bitmap request started by ImageLoadTask and posts the task's
 * prepared notification either way: with the bitmap placed in its image view on success, without
 * it on failure.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ImageLoadListener implements RequestListener<Bitmap> {
    public final ImageLoadTask task;

    public ImageLoadListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (task.notificationManager != null) {
            task.notificationManager.notify(task.notificationId, task.notification);
            PushAutoTrackHelper.onNotify(task.notificationManager, task.notificationId, task.notification);
        }
        // Returning false lets Glide go on to report the failure to the request's target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // views is the RemoteViews set as the notification's content, so the bitmap is placed
        // before the notification is posted below.
        task.views.setImageViewBitmap(task.imageViewId, resource);

        if (task.notificationManager != null) {
            task.notificationManager.notify(task.notificationId, task.notification);
            PushAutoTrackHelper.onNotify(task.notificationManager, task.notificationId, task.notification);
        }

        // Returning true marks the result as handled, so the target is not given the bitmap.
        return true;
    }
}
