package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Image load listener that ignores every event unless a subclass overrides it. */
public class SimpleLoadingListener extends SimpleImageLoadingListener {
}
