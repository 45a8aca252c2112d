/*
 * Shows the "install the downloaded update" step as a notification, not a dialog. It builds an
 * ACTION_VIEW intent for the inherited file with the APK MIME type, posts it with a tap action,
 * and returns no dialog.
 */
package com.syvetor.basis.net.download.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.InstallNotifier;
import unnamed.FileUriUtils;

/** Offers a downloaded update's install as a notification instead of a dialog: tapping it opens the installer. */
public class NotificationInstallCreator extends InstallNotifier {

    private static final String CHANNEL_ID = "update_install";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public Dialog createDialog(Activity activity) {
        // Uses the application context, so neither the intent nor the notification holds on to the
        // activity.
        Context context = activity.getApplicationContext();
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the installer is started from a PendingIntent rather than
        // from an activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileUriUtils.grantFileIntent(context, install, APK_MIME_TYPE, file, false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a notification needs a channel. Creating a channel that
            // already exists with the same id changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // The id comes from the file name's hash, so notifying again for the same file replaces
        // the earlier notification instead of adding a second one. The tap action uses request
        // code 0 and FLAG_IMMUTABLE, and the notification clears itself on tap.
        manager.notify(file.getName().hashCode(), builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(file.getName())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, install, PendingIntent.FLAG_IMMUTABLE))
                .build());
        // No dialog is shown, so callers get null and must handle it.
        return null;
    }
}
