/*
 * Extends PlatformAdLoader and keeps its loading behavior. It adds debug logging after load and a
 * failure handler that logs the position id, ad type and a loader name. The logged name is
 * sourceName, but platform takes its place when sourceName is empty or equals a fixed string from
 * StringDecoder2.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class FallbackAdLoader extends PlatformAdLoader {

    /**
     * Passes every argument unchanged to PlatformAdLoader. The class adds no fields of its own.
     */
    public FallbackAdLoader(
            Context context,
            BaseAd hostingAd,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener3 eventListener,
            ViewState viewState,
            String loaderName) {
        super(context, hostingAd, configItem, eventListener, viewState, loaderName);
    }

    @Override
    public void load() {
        final long timeMillis = System.currentTimeMillis();
        // The parent's load runs first, so the logging below happens only after it returns.
        super.load();
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + sourceName);
        String message = StringDecoder2.decode
                (new byte[]{}, new byte[]{}) + sourceName + StringDecoder2.decode
                (new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode
                (new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - timeMillis;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the load failure, falling back to the platform when no loader name is set.
     */
    @Override
    public void onLoadFailed(String reason) {
        final long timeMillis = System.currentTimeMillis();
        // Copied into a local variable so the fallback to platform never changes the sourceName
        // field.
        String loaderName = this.sourceName;
        // TextUtils.isEmpty treats null and "" alike and short-circuits, so equals is never
        // reached with a null name.
        if (TextUtils.isEmpty(loaderName) || StringDecoder2.decode
                (new byte[]{}, new byte[]{}).equals(loaderName)) {
            loaderName = platform;
        }
        // Locale.CHINA fixes the formatting locale, so the output does not vary with the device
        // setting. The format arguments are the class simple name, position id, ad type and the
        // chosen name, in that order.
        LogUtils.logError(logTag,
                String.format(java.util.Locale.CHINA,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}), FallbackAdLoader.class.getSimpleName(),
                        positionId, getAdType(), loaderName));
        long elapsed = System.currentTimeMillis() - timeMillis;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
