/*
 * An auto strategy whose answers are fixed: it always allows more requests, never reports itself
 * available, and answers false to a load failure. Its real work is in doLoad, which passes on only
 * valid loaders, and in notifyLoaderAvailable, which re-registers each available loader under the
 * strategy's key. When an observable is set, the loader is detached first and the observers are
 * told after it is registered.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class RealtimeAutoAdStrategy extends AutoAdStrategy {
    /**
     * logPrefix joins placementId, the config state's label and positionKey with decoded pieces of
     * text, and leads the log lines this strategy writes.
     */
    public RealtimeAutoAdStrategy(ConfigState configState, PositionConfigBean positionConfigBean) {
        super(configState, positionConfigBean);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configState.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionKey + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Answers true whatever the state, so this strategy never stops further loads.
     */
    @Override
    public boolean canRequestMore() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578741L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Answers false for any failed loader, whatever its state.
     */
    public boolean onLoadFailure(AdLoader failedLoader) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578741L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Answers false in every case, so this strategy never offers a ready ad of its own.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578741L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578741L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a loader whose isValid is true reaches the parent's doLoad; an invalid one is logged
     * with the prefix and goes no further.
     */
    @Override
    public void doLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.isValid()) {
            super.doLoad(loader);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578741L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.logInfo(this.tag, this.logPrefix + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578741L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With no observable, the loader is simply registered under key. With one, the loader is
     * detached, registered again, and only then passed to the observers, so they see it once its
     * registration is current. The parent's handling runs after either branch.
     */
    @Override
    public void notifyLoaderAvailable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.enabled);
        if (this.observable == null) {
            this.registerLoader(this.key, loader);
        } else {
            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.detachLoader(loader, false);
            this.registerLoader(this.key, loader);
            this.observable.notifyObservers(loader);
        }
        super.notifyLoaderAvailable(loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578741L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
