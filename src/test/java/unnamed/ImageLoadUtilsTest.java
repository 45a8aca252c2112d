package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Glide-based loading of ImageLoadUtils against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadUtilsTest {

    @Test
    public void loadImageResizedShowsTheImageAtTheAskedSize() throws Exception {
        try (TestHttpServer server = new TestHttpServer(Collections.singletonMap("/a.png", ImageLoaderTest.png(40, 40)))) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoadUtils.loadImageResized(RuntimeEnvironment.getApplication(), view, server.url("/a.png"), 20, 20);
            for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(20, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void anEmptyUrlLoadsNothing() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoadUtils.loadImage(RuntimeEnvironment.getApplication(), view, "");
        assertNull(view.getDrawable());
    }
}
