package unnamed;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Listener of one image load (started, failed, complete, cancelled). */
public interface ResultCallback6 extends ImageLoadingListener {
}
