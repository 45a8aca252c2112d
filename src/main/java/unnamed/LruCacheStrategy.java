/*
 * Decodes an image in two passes over two separate streams. The first reads only the bounds; the
 * second decodes the pixels, subsampled to fit the target size and scale type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Decodes an image from its stream, subsampled to its target size. */
public class LruCacheStrategy implements BitmapLoader {

    private final boolean loggingEnabled;

    public LruCacheStrategy(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public Bitmap loadBitmap(final ImageSource source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the dimensions are read; no pixel memory is allocated.
        bounds.inJustDecodeBounds = true;
        InputStream in = source.downloader.getStream(source.imageUri, source.extra);
        if (in == null) {
            throw new IOException("No stream for image " + source.imageUri);
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            IoUtils.closeQuietly(in);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // When the bounds are unknown, inSampleSize keeps its default and the image decodes at
        // full size.
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            options.inSampleSize = ImageSizeUtils.computeSampleSize(new Size(bounds.outWidth, bounds.outHeight),
                    source.targetSize, source.scaleType, true);
        }
        if (loggingEnabled) {
            Logger3.logDebug("Decode image %s with sample size %d", source.imageUri, options.inSampleSize);
        }
        in = source.downloader.getStream(source.imageUri, source.extra);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
