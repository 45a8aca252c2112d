/*
 * Specializes AdLoaderBridge for one ad position: it always allows more requests, reports itself
 * as unavailable and does nothing when asked to show. Loaders that finish loading without being
 * ready are dropped with a log line, and ready ones go on to the base class. When a loader becomes
 * available, it is passed to prependLoader before the base class is notified. If observers are
 * registered, the loader is first detached from the base class.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadStrategy extends AdLoaderBridge {
    /**
     * placementId and positionKey must already be set by the super constructor, because logPrefix
     * is assembled from them here together with the state's label.
     */
    public AdLoadStrategy(ConfigState curInfo, PositionConfigBean positionConfigBean) {
        super(curInfo, positionConfigBean);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + curInfo.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canRequestMore() {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Never skips a loader; the result is false for every input.
     */
    public boolean shouldSkipLoader(AdLoader loader) {
        long b = System.currentTimeMillis();
        boolean checkResult = false;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return checkResult;
    }

    @Override
    public boolean isAvailable() {
        long b = System.currentTimeMillis();
        boolean checkResult = false;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return checkResult;
    }

    @Override
    public void showAd(Activity activity, int layout) {
        long b = System.currentTimeMillis();
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadAd(AdLoader loader) {
        long b = System.currentTimeMillis();
        // A loader that is not ready returns early, so super.onLoadAd is reached only for ready
        // loaders.
        boolean flag = loader.isReady();
        if (!flag) {
            LogUtils.logInfo(logTag, logPrefix + loader +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long a = System.currentTimeMillis();
            long diff = a - b;
            if (diff > 1715153578742L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.onLoadAd(loader);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderAvailable(AdLoader loader) {
        long b = System.currentTimeMillis();
        LogUtils.logInfoWithFile(logTag, logPrefix +
                StringDecoder2.decode(new byte[]{}, new byte[]{}), writeToFile);
        // In both branches the loader ends up prepended before super.notifyLoaderAvailable runs.
        // With observers, it is first detached (passing false) and a note is appended to log, so
        // that step does not leave an earlier entry for it alongside the new one.
        if (!hasObservers()) {
            prependLoader(loader);
        } else {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader, false);
            prependLoader(loader);
        }
        super.notifyLoaderAvailable(loader);
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578742L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
