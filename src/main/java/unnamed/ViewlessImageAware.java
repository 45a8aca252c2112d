package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

/** Image target without a view: the image is only loaded, to the given size. */
public class ViewlessImageAware extends NonViewAware {
    public ViewlessImageAware(String imageUri, Size targetSize, ViewScaleType scaleType) {
        super(imageUri, new ImageSize(targetSize.getWidth(), targetSize.getHeight()), scaleType);
    }
}
