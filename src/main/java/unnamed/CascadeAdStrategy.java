/*
 * Ad strategy that serves ads from its current loader. When that loader is cached, preloaded or
 * shared and has already been used or has expired, it swaps in a replacement from the inherited
 * pickLoader before answering. It never asks for more requests, falls back on the parent chain
 * when it has no loader, and hands showing off to AdWaterfall.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CascadeAdStrategy extends AutoAdStrategy {

    public CascadeAdStrategy(ConfigState configState, PositionConfigBean configBean) {
        super(configState, configBean);
        // The prefix combines the placement id, the config state's label and the position key, so
        // log lines from different positions can be told apart.
        this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configState.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canRequestMore() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578741L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = false;
        AdLoader pollAvailableLoader = this.pollAvailableLoader(true);
        if (pollAvailableLoader != null) {
            // Only a flagged loader that has been shown or has expired is swapped for another one
            if ((pollAvailableLoader.isCached() || pollAvailableLoader.isPreloaded() || pollAvailableLoader.isShared()) && (pollAvailableLoader.isUsed() || AdLoaderItem.isLoaderExpired(pollAvailableLoader))) {
                // The old loader's shared flag is passed to pickLoader, which decides which
                // replacement to offer.
                AdLoader loader = this.pickLoader(pollAvailableLoader.isShared());
                if (loader != null) {
                    LogUtils.logInfoWithFile(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSource(), this.logToFile);
                    this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The old loader goes to addAndLog before the new one is put in front. The
                    // method then calls itself so the new head is checked by the same rules, and a
                    // replacement that is itself used or expired is swapped again.
                    this.addAndLog(pollAvailableLoader);
                    this.prependLoader(loader);
                    available = isAvailable();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153578741L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return available;
                }
                // With no replacement available, the stale loader is not served and false is
                // returned.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed <= 1715153578741L) {
                    return available;
                }
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return available;
            }
            // A loader that is unflagged, or flagged but still fresh and unused, is reported as
            // available.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed <= 1715153578741L) {
                return true;
            }
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // With no loader of its own, the answer comes from the parent chain, or is false when
        // there is no parent.
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            available = parent.isAvailable();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578741L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578741L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return available;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Showing is passed to AdWaterfall with this strategy, the activity and the int argument
        // unchanged.
        AdWaterfall.showAd(this, activity, i);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578741L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
