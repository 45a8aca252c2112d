/*
 * Contract for turning an ImageSource into a Bitmap, where failed reads surface as IOException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapLoader {
    
    public Bitmap loadBitmap(final ImageSource source) throws IOException;
}
