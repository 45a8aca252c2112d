/*
 * Builds and posts notifications through one shared instance. showNotification picks a sound URI
 * and fills placeholders in custom text. It then builds either a custom RemoteViews layout with an
 * optional image on the left or right, or a standard notification with HTML-formatted title and
 * text. On Android O and later each path first creates a high-importance channel and attaches its
 * id to the builder. A custom notification with an image is posted only after ImageLoadTask loads
 * it; the other paths post at once and report to PushAutoTrackHelper.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

// 懒汉式单例模式（线程安全 双重检查锁定 Double-Check Locking）
public class NotificationHelper {
    /**
     * Written only inside the synchronized block of getInstance; volatile makes the fully built
     * helper visible to threads that read it without the lock.
     */
    private static volatile NotificationHelper instance = null;

    /**
     * Values other than these three take the standard path in showNotification and still get the
     * large icon, since only mode 3 removes it.
     */
    private final int layoutRightMode = 1;//icon在右侧
    private final int layoutLeftMode = 2;//icon在做侧
    private final int layoutNoneMode = 3;//无icon

    /**
     * Compared with the sound argument in getSoundUri to pick one of the two bundled raw sounds.
     */
    private final String iphoneKey = StringDecoder.s(new byte[]{}, new byte[]{});
    private final String goldKey = StringDecoder.s(new byte[]{}, new byte[]{});

    /**
     * Replaced in custom text by showNotification: the first with a cached stored value, the
     * second with a fixed decoded value.
     */
    private final String storedValuePlaceholder = StringDecoder.s(new byte[]{}, new byte[]{});
    private final String fixedValuePlaceholder = StringDecoder.s(new byte[]{}, new byte[]{});

    /**
     * Taken from the context of the first getInstance call and used by notifyWithTag,
     * createOrUpdateChannel, cancel and cancelAll; the show methods fetch a manager from their own
     * context instead.
     */
    private final NotificationManager notificationManager;

    /**
     * True when the platform's default notification text color is far from black. If findTextColor
     * returns 0, that value is made opaque black, its distance to black is 0, and the result is
     * false.
     */
    private boolean isLightText(Context context) {
        return !isColorSimilar(Color.BLACK, getDefaultTextColor(context));
    }

    /**
     * The constructor is private, so instances come only from getInstance; the system service is
     * cast to NotificationManager.
     */
    private NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context
                .getSystemService(StringDecoder.s(new byte[]{}, new byte[]{}));

    }

    /**
     * Only the first caller's context decides the manager, and later calls ignore theirs. The
     * outer check skips locking once the instance exists. The inner check stops two threads that
     * both passed the outer check from each building a helper.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {//拿到锁
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Shared by both show paths: the small icon variant depends on DeviceInfo.isAbnormalDevice,
     * maximum priority applies on versions without channels, the timestamp is shown, and tapping
     * fires the intent and dismisses the notification.
     */
    private Notification.Builder createBuilder(Context context, PendingIntent intent, Uri sound) {
        boolean isNoshadow = DeviceInfo.isAbnormalDevice();

        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(isNoshadow ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white)
                .setSound(sound)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true).setContentIntent(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置锁屏可见性 VISIBILITY_PRIVATE
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    /**
     * On Android O and later, creates a high-importance channel with channel.first as id and
     * channel.second as name, then attaches the id to the builder; below O it does nothing. For an
     * id that already exists the platform keeps the old channel's sound, so the sound only applies
     * the first time an id is used.
     */
    private void setupChannel(StringPair2 channel, Uri sound, Notification.Builder builder, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = channel.first;
            String name = channel.second;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(sound, notificationChannel);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channel.first);
        }
    }

    /**
     * Finds the text color of the platform's default notification layout. It builds an empty
     * notification, inflates that layout and reads the title view, or scans the whole tree when
     * there is no title view.
     */
    private int getDefaultTextColor(Context context) {
        int color;
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        int layoutId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the layout id comes from a freshly created content view; below N it
            // comes from the built notification's contentView.
            RemoteViews views = builder.createContentView();
            layoutId = views.getLayoutId();
        } else {
            layoutId = notification.contentView.getLayoutId();
        }

        // Inflated without a parent only to read colors; it is never shown.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (layout.findViewById(android.R.id.title) != null) {
            color = ((TextView) layout.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            color = findTextColor(layout);
        }

        return color;
    }

    /**
     * With isNoShock true the channel gets no sound, lights or vibration. Otherwise it gets the
     * system default notification sound with lights and vibration enabled.
     */
    private void applyChannelSettings(boolean isNoShock, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isNoShock) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }

            channel.enableLights(!isNoShock);
            channel.enableVibration(!isNoShock);
        }
    }

    /**
     * Two colors count as similar when their RGB Euclidean distance is under 180, with alpha
     * forced opaque first so transparency never matters. Black against white gives sqrt(3 × 255²)
     * ≈ 441.7, so they are not similar; black against 0x606060 gives sqrt(3 × 96²) ≈ 166.3, so
     * they are.
     */
    private boolean isColorSimilar(int firstColor, int secondColor) {
        int color_opaque_first = firstColor | 0xff000000;
        int color_opaque_second = secondColor | 0xff000000;

        int red_sub = Color.red(color_opaque_first) - Color.red(color_opaque_second);
        int green_sub = Color.green(color_opaque_first) - Color.green(color_opaque_second);
        int blue_sub = Color.blue(color_opaque_first) - Color.blue(color_opaque_second);

        double distance = Math.sqrt(red_sub * red_sub + green_sub * green_sub + blue_sub * blue_sub);

        return distance < 180d;
    }

    /**
     * Breadth-first walk over the view tree. Each plain TextView whose color is not white
     * overwrites the result, so the last one visited wins; if none is found the result stays 0.
     */
    private int findTextColor(ViewGroup viewGroup) {
        int color = 0;
        LinkedList<ViewGroup> queue = new LinkedList<>();
        queue.add(viewGroup);

        while (queue.size() > 0) {
            ViewGroup view = queue.getFirst();
            for (int i = 0; i < view.getChildCount(); i++) {

                if (view.getChildAt(i) instanceof ViewGroup) {
                    queue.add((ViewGroup) view.getChildAt(i));
                } else if (view.getChildAt(i) instanceof TextView && ((TextView) view.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {
                    color = ((TextView) view.getChildAt(i)).getCurrentTextColor();
                }
            }
            // Removes the group just scanned from the head of the queue; the children added above
            // are scanned in later rounds.
            queue.remove(view);
        }

        return color;
    }


    /**
     * Gives the channel the custom sound with notification usage attributes; a null sound leaves
     * the channel's default sound as it is.
     */
    private void setChannelSound(Uri sound, NotificationChannel channel) {
        if (sound == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(sound, attributes);
        }
    }


    // 显示自定义的通知消息
    private void showCustomNotification(Context context, StringPair2 channel, int notificationId, PendingIntent pendingIntent, String title, String content, int layoutMode, String imageUrl, Uri sound) {
        // 1.创建通知内容
        int imageViewId = 0;
        // Called from showNotification only for modes 1 and 2, so an image view is always chosen
        // there; the final else branch leaves imageViewId at 0, which later skips the image load.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);

        // Title and content are parsed as HTML, so markup in them is rendered rather than shown as
        // text.
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));


        // 设置图标的布局模式
        if (layoutMode == layoutRightMode) {
            remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
            imageViewId = R.id.iv_right;
            remoteViews.setViewVisibility(imageViewId, View.VISIBLE);
        } else if (layoutMode == layoutLeftMode) {
            imageViewId = R.id.iv_left;
            remoteViews.setViewVisibility(imageViewId, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        }

        try {
            // The custom colors are applied only when the default text is light. Any exception
            // while probing the default layout is printed, and the layout's own colors stay.
            boolean whiteTitle = isLightText(context);
            if (whiteTitle) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 2.创建通知构建器
        Notification.Builder builder = createBuilder(context, pendingIntent, sound);
        // remoteViews replaces the standard title and text area; the same object is later passed
        // to ImageLoadTask.
        builder.setContent(remoteViews);//显示自定义通知

        // 3.创建通知管理器
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(StringDecoder.s(new byte[]{}, new byte[]{}));
        setupChannel(channel, sound, builder, notificationManager);


        // 4.发送通知
        Notification notification = builder.build();
        // Replaces the flags set by the builder, so the notification is both auto-cancel and
        // ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // When an image view is chosen and the URL is non-empty, posting waits for the image:
        // ImageLoadListener posts once the load succeeds or fails. Otherwise the notification is
        // posted now without an image.
        if (imageViewId != 0 && !TextUtils.isEmpty(imageUrl)) {
            ImageLoadTask task = new ImageLoadTask(this, context, imageUrl, notificationManager, notificationId, notification, remoteViews, imageViewId);
            // The task goes to MainThreadPoster.runOnMain; its run method starts the Glide
            // request.
            MainThreadPoster.runOnMain(task);
        } else {
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }
    }


    /**
     * Builds the URI by joining a decoded prefix, the package name, a decoded separator and the
     * raw resource id. Any other key yields null, which leaves the builder and channel without a
     * custom sound. sound must not be null, because equals is called on it.
     */
    private Uri getSoundUri(Context context, String sound) {
        Uri soundUri = null;
        if (sound.equals(iphoneKey)) {
            soundUri = Uri.parse(StringDecoder.s(new byte[]{}, new byte[]{}) + context.getPackageName()
                    + StringDecoder.s(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sound.equals(goldKey)) {
            soundUri = Uri.parse(StringDecoder.s(new byte[]{}, new byte[]{}) + context.getPackageName()
                    + StringDecoder.s(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return soundUri;
    }

    /**
     * Posts a caller-built notification under tag and id. On Android O and later the channel is
     * recreated on every call and attached first; below O the channel argument is not used.
     */
    public void notifyWithTag(@Nullable String tag, int id, StringPair2 channel, Notification.Builder builder, boolean defaultSound, boolean noShock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(channel, defaultSound, noShock);
            builder.setChannelId(channel.first);
        }
        Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);

        PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
    }

    /**
     * A channel's sound and vibration cannot be changed after it exists, so an existing id is
     * deleted and created again with fresh settings, while a missing id is simply created. Both
     * branches give a high-importance channel set up by applyChannelSettings.
     */
    public void createOrUpdateChannel(StringPair2 channel, boolean defaultSound, boolean noShock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            String id = channel.first;
            String name = channel.second;

            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(id);
            if (notificationChannel == null) {
                NotificationChannel newChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSettings(noShock, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            } else {
                notificationManager.deleteNotificationChannel(id);
                NotificationChannel newChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSettings(noShock, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }

    /**
     * A null tag cancels the notification that was posted with this id and no tag.
     */
    public void cancel(@Nullable String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    /**
     * Posts with no tag, so cancel(null, id) removes it later.
     */
    public void notify(int id, StringPair2 channel, Notification.Builder builder, boolean defaultSound, boolean noShock) {
        notifyWithTag(null, id, channel, builder, defaultSound, noShock);
    }

    /**
     * Recreates the channel with sound, lights and vibration on, since noShock is false.
     */
    public void ensureChannel(StringPair2 channel) {
        createOrUpdateChannel(channel, true, false);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Custom text is used only when both customTitle and customContent are non-empty. Modes 1 and
     * 2 then take the custom layout, while any other mode shows the filled-in custom text in a
     * standard notification. Without both custom strings, title and content are shown as given.
     */
    public void showNotification(Context context, StringPair2 channel, int notificationId, PendingIntent pendingIntent, String title, String content, String customTitle, String customContent, int layoutMode, String imageUrl, String sound) {
        Uri soundUri = getSoundUri(context, sound);
        String dealTitle;
        String dealContent;
        if (!TextUtils.isEmpty(customTitle) && !TextUtils.isEmpty(customContent)) {
            //  替换标题和内容中的占位符
            String storedValue = StringDecoder.s(new byte[]{}, new byte[]{});
            // A non-empty string from SettingsCache replaces the decoded default for the
            // stored-value placeholder.
            String cachedValue = SettingsCache.getInstance().getStoredStringOrNull();
            if (!TextUtils.isEmpty(cachedValue)) {
                storedValue = cachedValue;
            }

            String fixedValue = StringDecoder.s(new byte[]{}, new byte[]{});

            dealTitle = customTitle;
            // String.replace swaps every occurrence, so a title holding the stored placeholder
            // twice gets the stored value in both places; in title and content the stored
            // placeholder is replaced before the fixed one.
            if (customTitle.contains(storedValuePlaceholder)) {
                dealTitle = customTitle.replace(storedValuePlaceholder, storedValue);
            }
            if (dealTitle.contains(fixedValuePlaceholder)) {
                dealTitle = dealTitle.replace(fixedValuePlaceholder, fixedValue);
            }

            dealContent = customContent;
            if (customContent.contains(storedValuePlaceholder)) {
                dealContent = customContent.replace(storedValuePlaceholder, storedValue);
            }
            if (dealContent.contains(fixedValuePlaceholder)) {
                dealContent = dealContent.replace(fixedValuePlaceholder, fixedValue);
            }

            if (layoutMode == layoutRightMode || layoutMode == layoutLeftMode) {
                showCustomNotification(context, channel, notificationId, pendingIntent, dealTitle, dealContent, layoutMode, imageUrl, soundUri);
                return;
            }
        } else {
            dealTitle = title;
            dealContent = content;
        }

        // 若不使用自定义显示
        //1.使用通知栏管理器构造通知管理器
        //2.创建通知渠道
        //3.构建通知
        //4.发送通知
        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        builder.setContentTitle(Html.fromHtml(dealTitle)).setContentText(Html.fromHtml(dealContent));

        // Only mode 3 drops the large app icon; modes 1 and 2 reach this line only when both
        // custom strings are not present, and they keep the icon.
        if (layoutMode != layoutNoneMode) {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(largeIcon);
        }

        //1.使用通知栏管理器构造通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.s(new byte[]{}, new byte[]{}));
        //2.创建通知渠道
        setupChannel(channel, soundUri, builder, notificationManager);
        //3.构建通知
        Notification notification = builder.build();
        //通知栏长显开关
        if (DeviceInfo.getNetworkKind() == 5) {
            // When DeviceInfo.getNetworkKind() returns 5 the notification is ongoing as well as
            // auto-cancel; otherwise it is only auto-cancel.
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        //4.发送通知
        notificationManager.notify(notificationId, notification);

        // Reports the posted notification to PushAutoTrackHelper with the same manager, id and
        // notification.
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }
}
