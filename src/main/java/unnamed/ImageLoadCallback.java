package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * 图片加载回调监听
 */
public interface ImageLoadCallback {

    /**
     * 图片加载完成回调
     *
     * @param loadedImage 返回加载完成的图片对象
     */
    void onLoadingComplete(
            Bitmap loadedImage,
            ImageAware imageAware,
            LoadedFrom loadedFrom);
}
