package unnamed;

import android.graphics.Bitmap;

/** Processes a bitmap before it is displayed. */
public interface ImageProcessConfig {
    Bitmap process(Bitmap bitmap);
}
