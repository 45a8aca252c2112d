/*
 * Decides whether this placement has an ad ready to show, and hands showing off to AdWaterfall.
 * The check polls a loader from the AdLoaderBridge state. A loader that fails the readiness test
 * is logged and swapped, through notifyAdReady, for another loader of the same cache kind, and
 * then the check runs again. With no loader at all, the answer comes from the parent bridge if one
 * is set. Requests for more ads are always refused.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader extends AdLoaderBridge {

    public AdPositionLoader(ConfigState state, PositionConfigBean adConfig) {
        super(state, adConfig);
        // The prefix is built once from placementId, the state label and priority, so later
        // changes to those values do not reach log lines.
        this.logPrefix = Constants.decode(new byte[]{}, new byte[]{}) + placementId + Constants.decode(new byte[]{}, new byte[]{}) + state.getLabel() + Constants.decode(new byte[]{}, new byte[]{}) + priority + Constants.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollAvailableLoader(true);
        if (loader != null) {
            // A loader passes if it is fresh (not used, not showing, not taken from cache).
            // Failing that, it passes if it is neither shared nor expired by
            // AdLoaderItem.isLoaderExpired.
            if ((!loader.isUsed() && !loader.isShowing() && !loader.isFromCache())
                || (!loader.isShared() && !AdLoaderItem.isLoaderExpired(loader))) {
                long timeCost = System.currentTimeMillis() - startTime;
                if (timeCost > 1715153578741L) {
                    System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // fall back to another loader of the same cache kind
            AdLoader nextLoader = pickLoader(loader.isFromCache());
            // The rejected loader is recorded by addAndLog before nextLoader is announced. The
            // recursive call then judges whatever state notifyAdReady leaves behind, and its
            // answer is returned as is.
            if (nextLoader != null) {
                LogUtils.logInfoWithFile(logTag, logPrefix + Constants.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderName(), logToFile);
                log.append(Constants.decode(new byte[]{}, new byte[]{}));
                addAndLog(loader);
                notifyAdReady(nextLoader);
                boolean result = isAvailable();
                long timeCost = System.currentTimeMillis() - startTime;
                if (timeCost > 1715153578741L) {
                    System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1715153578741L) {
                System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // With no loader here, defer to the parent bridge, or report unavailable when there is
        // none.
        if (parent != null) {
            boolean result = parent.isAvailable();
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1715153578741L) {
                System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578741L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity container, int type) {
        long startTime = System.currentTimeMillis();
        AdWaterfall.showAd(this, container, type);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578741L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always answers false, whatever the state.
     */
    @Override
    public boolean canRequestMore() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578741L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
