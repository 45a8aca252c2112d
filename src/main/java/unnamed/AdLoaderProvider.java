/*
 * Chooses an ad loader for one ad position by matching the source config's network name, ignoring
 * case, against the one network it supports, and hands the work to KsAdLoaderFactory when the name
 * matches. Null configs become an empty network name and ad type -1, so the logging and the match
 * never dereference null. Each outcome is logged under a tag built around the uuid, and a network
 * that does not match is logged as an error and returns null. The call's own wall-clock time is
 * measured and printed only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements NetworkAdLoaderFactory {
    @Override
    public AdLoader createAdLoader(Context context, BaseAd positionSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String uuid) {
        long startTime = System.currentTimeMillis();
        // A null config gives an empty name, so the equalsIgnoreCase call below always has a
        // non-null receiver.
        String networkName = positionSourceConfig != null ? positionSourceConfig.getNetworkName() : "";
        // -1 marks a missing position item and is used here only in log text.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // The tag wraps the uuid, so every log line for one request shares the same tag.
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uuid + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtils.logInfo(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + networkName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);
        // Only the one supported network gets a loader; any other yields null.
        if (networkName.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // All arguments pass through unchanged, and the factory itself may return null.
            AdLoader createAdLoader = KsAdLoaderFactory.createAdLoader(context, positionSourceConfig, positionConfigItem, adEventListener, viewState, uuid);
            // A success logs the loader's simple class name, while a null result logs a warning
            // that includes the ad type.
            if (createAdLoader != null) {
                LogUtils.logInfo(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + createAdLoader.getClass().getSimpleName());
            } else {
                LogUtils.logWarning(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // This is the wall-clock time since entry, printed to stdout only above the fixed
            // threshold, and it never changes the returned loader.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578347L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return createAdLoader;
        }
        LogUtils.logError(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + networkName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578347L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must treat null as meaning that no loader exists for this network.
        return null;
    }
}
