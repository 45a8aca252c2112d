/*
 * Image-load callback that puts the finished bitmap straight into the target image wrapper,
 * whatever source it came from.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class BitmapDisplayer implements ImageLoadCallback {

    @Override
    public void onLoadingComplete(Bitmap loadedImage, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(loadedImage);
    }
}
