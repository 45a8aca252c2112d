/*
 * Implements AdLoadController6 by sending an ad's eCPM to AdEcpmTracker for two source types. The
 * resulting price comes back to the caller as a string through ErrorCallback.onError. The callback
 * given to setErrorCallback is not stored, so only the one passed to loadAd is used. The retry
 * count is fixed at 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdPriceReporter implements AdLoadController6 {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void setErrorCallback(ErrorCallback callback) {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578814L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578814L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
    }

    @Override
    public void loadAd(final AdLoader adLoader, final ErrorCallback callback) {
        long startTime = System.currentTimeMillis();

        // A null loader returns at once without calling the callback.
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578814L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Compares enum ordinals, so this check depends on the declaration order of the source
        // type enum. Reordering its constants changes which sources take this path. Any ordinal
        // other than 6 or 4 returns without a callback.
        int sdkType = adLoader.getSourceType().ordinal();
        if (sdkType == 6 || sdkType == 4) {
            // The price is delivered through the tracker callback. When it arrives, the loadAd
            // callback must be non-null, because onError is called on it without a check.
            AdEcpmTracker.getInstance().dispatchEcpm(adLoader.getEcpm(), new AdEcpmTracker.DecimalCallback() {

                @Override
                public void accept(final BigDecimal price) {
                    long startTime = System.currentTimeMillis();

                    LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
                    LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + price.toString());
                    // The price is handed over as its plain BigDecimal toString() form.
                    callback.onError(price.toString());
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1715153578814L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578814L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
