package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** What a {@link BitmapLoader} needs to decode one image: where it is, how to fetch it and its target size. */
public final class ImageSource {
    public final String imageUri;
    public final Size targetSize;
    public final ViewScaleType scaleType;
    public final ImageDownloader downloader;
    public final Object extra;

    public ImageSource(String imageUri, Size targetSize, ViewScaleType scaleType, ImageDownloader downloader, Object extra) {
        this.imageUri = imageUri;
        this.targetSize = targetSize;
        this.scaleType = scaleType;
        this.downloader = downloader;
        this.extra = extra;
    }
}
