/*
 * Checks the image helpers against a local HTTP server that serves a 40x40 PNG. It covers a
 * resized load into an ImageView, the empty-URL case, and a task that fills a notification's
 * RemoteViews and then posts the notification. Loads finish off the main thread and deliver on the
 * main looper, so each waiting test sleeps and idles that looper in a loop.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Glide-based loading of ImageLoadUtils against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadUtilsTest {

    @Test
    public void loadImageResizedShowsTheImageAtTheAskedSize() throws Exception {
        // The server is closed at the end of the try block, after the assertions.
        try (TestHttpServer server = new TestHttpServer(Collections.singletonMap("/a.png", ImageLoaderTest.png(40, 40)))) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoadUtils.loadImageResized(RuntimeEnvironment.getApplication(), view, server.url("/a.png"), 20, 20);
            // Polls up to 100 times at 50 ms each, about 5 s, until a bitmap drawable appears; the
            // looper must be idled because the result is posted to the main thread.
            for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The 40x40 source is scaled down to the asked 20 pixels.
            assertEquals(20, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void anEmptyUrlLoadsNothing() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // An empty URL leaves the view without a drawable, so there is nothing to wait for.
        ImageLoadUtils.loadImage(RuntimeEnvironment.getApplication(), view, "");
        assertNull(view.getDrawable());
    }

    @Test
    public void aNotificationIsPostedWithItsImageOrWithoutTheImageThatFailedToLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try (TestHttpServer server = new TestHttpServer(Collections.singletonMap("/a.png", ImageLoaderTest.png(40, 40)))) {
            // Both tasks share one RemoteViews, and each writes a different image slot.
            RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.notification_custom);
            Notification withImage = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
            // Notification id 1, with an image the server has.
            new ImageLoadTask(null, app, server.url("/a.png"), manager, 1, withImage, views, R.id.iv_left).run();
            Notification missingImage = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
            // The server has no /none.png, so this load fails; the notification must be posted
            // anyway.
            new ImageLoadTask(null, app, server.url("/none.png"), manager, 2, missingImage, views, R.id.iv_right).run();
            // Waits until both notifications are posted, up to about 5 s.
            for (int i = 0; i < 100 && shadowOf(manager).size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The very same Notification objects are posted, not copies.
            assertSame(withImage, shadowOf(manager).getNotification(1));
            assertSame(missingImage, shadowOf(manager).getNotification(2));
            // Inflating the RemoteViews shows that the left slot got the full 40-pixel bitmap,
            // with no resizing.
            ImageView image = views.apply(app, null).findViewById(R.id.iv_left);
            assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        }
    }
}
