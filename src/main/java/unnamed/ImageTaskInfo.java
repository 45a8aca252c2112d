/*
 * Immutable bundle of everything one image load needs: source URI, target view wrapper, target
 * size, cache key, display options, completion and progress listeners, and a lock. Fields are
 * final and are assigned exactly as passed in.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.concurrent.locks.ReentrantLock;

public final class ImageTaskInfo {
  public final String imageUri;
  public final ImageAware imageAware;
  public final Size size;
  /**
   * The cache key is supplied by the caller and is not derived here from imageUri or size.
   */
  public final String cacheKey;
  public final ImageOptions options;
  public final ImageLoadingListener callback;
  public final ImageLoadingProgressListener progressListener;
  /**
   * This class stores the lock but never acquires it; any locking is the responsibility of the
   * code that receives this bundle.
   */
  public final ReentrantLock lock;

  public ImageTaskInfo(String imageUri, ImageAware imageAware, Size size, String cacheKey,
      ImageOptions options, ImageLoadingListener callback,
      ImageLoadingProgressListener progressListener, ReentrantLock lock) {
    this.imageUri = imageUri;
    this.imageAware = imageAware;
    this.size = size;
    this.options = options;
    this.callback = callback;
    this.progressListener = progressListener;
    this.lock = lock;
    this.cacheKey = cacheKey;
  }
}
