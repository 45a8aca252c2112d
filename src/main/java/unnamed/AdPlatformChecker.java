/*
 * Decides whether an ad position should be filtered out by its ad platform. matches relies on
 * isPlatformBlocked for the decision, returns that result, and writes a block of warnings naming
 * the platform and the position's ad id only when the result is true.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Ad platform checker - checks if ad platform is blocked
 */
public class AdPlatformChecker implements PositionFilter {

    public static final String LOG_TAG = StringDecoder2.decode(
            new byte[]{}, new byte[]{}
    );

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem positionConfigItem) {
        String adId = positionConfigItem.getAdPlatform();
        boolean isBlocked = isPlatformBlocked(adId);

        if (isBlocked) {
            String tag = LOG_TAG;
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId()
            );
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return isBlocked;
    }

    /**
     * A platform counts as blocked only when the store holds false under its upper-cased name, so
     * a platform "xyz" is looked up as "XYZ". A missing key reads as the default true, which lets
     * unknown platforms pass. A null or empty platform returns false before the store is read.
     */
    private boolean isPlatformBlocked(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        return !MmkvFactory.getMmkv(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ).getBoolean(
                adId.toUpperCase(),
                true
        );
    }
}
