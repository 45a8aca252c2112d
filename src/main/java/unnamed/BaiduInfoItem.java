/*
 * Wraps a BaiduInfoData so that a list adapter built on MultiItemEntity can show it. Nearly every
 * getter, as well as clicks and impressions, is forwarded to the wrapped data. The only decision
 * made here is in getItemType, which picks a layout type from the native ad's type string, its
 * video URL and its image counts.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {

    /**
     * These are the layout types getItemType returns; the three-image value 0 is also the fallback
     * when no other case matches.
     */
    public static final int TYPE_THREE_IMAGES = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * The wrapped entry is final and set only by the constructor, and every delegating method uses
     * it without a null check.
     */
    private final BaiduInfoData data;

    public BaiduInfoItem(BaiduInfoData data) {
        this.data = data;
    }

    public String getHotTitle() {
        return data.getHotTitle();
    }

    public int getCommentCount() {
        return data.getCommentCount();
    }

    public String getAuthor() {
        return data.getAuthor();
    }

    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    public String getLabel() {
        return data.getLabel();
    }

    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    public long getHotCount() {
        return data.getHotCount();
    }

    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }

    public InfoType getInfoType() {
        return data.getInfoType();
    }

    @Override
    public int getItemType() {
        // The native ad and its type string are used directly, so getmNative and getType must both
        // return non-null values.
        IBasicCPUData ad = data.getmNative();
        String type = ad.getType();
        List<String> imageUrls = ad.getImageUrls();
        List<String> smallImageUrls = ad.getSmallImageUrls();
        int resultType;
        // Video is checked first: it matches when the first type string matches, or when the
        // second matches and a video URL is present. A second-type entry with an empty URL falls
        // through to the image checks.
        boolean isVideo = type.equals(StringDecoder.decode(
                new byte[]{}, new byte[]{}))
                || (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{})) && !TextUtils.isEmpty(ad.getVUrl()));
        if (isVideo) {
            resultType = TYPE_VIDEO;
        } else if (smallImageUrls != null && smallImageUrls.size() >= 3
                || imageUrls != null && imageUrls.size() >= 3) {
            // This check runs before the single-image one, so three or more images in either list
            // win; for example, one small image and four large ones give TYPE_THREE_IMAGES.
            resultType = TYPE_THREE_IMAGES;
        } else if (smallImageUrls != null && smallImageUrls.size() == 1
                || imageUrls != null && imageUrls.size() == 1) {
            // Exactly one image in either list gives the single-image type.
            resultType = TYPE_SINGLE_IMAGE;
        } else {
            // Null lists, or lists holding 0 or 2 images each, end up here as the three-image
            // type.
            resultType = TYPE_THREE_IMAGES;
        }
        return resultType;
    }

    public ContentType getType() {
        return data.getType();
    }

    public List<String> getImages() {
        return data.getImages();
    }

    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The wrapped data handles the click first, and the click is then reported to Sensors
        // Analytics.
        data.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getAppVersion() {
        return data.getAppVersion();
    }

    public String getTitle() {
        return data.getTitle();
    }

    public String getAppPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    public BaiduInfoData getData() {
        return data;
    }

    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    public String getHotImage() {
        return data.getHotImage();
    }

    /**
     * Impressions are forwarded without the tracking call that onClick adds.
     */
    public void onImpression(View view) {
        data.onImpression(view);
    }
}
