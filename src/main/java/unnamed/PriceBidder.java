/*
 * Controller whose loadAd acts only on loaders of ad type 5. For those it asks AdEcpmTracker to
 * dispatch the loader's eCPM, logs the ad unit and the price it gets back, and reports that price
 * as a string through the callback's onError. getRetryCount is fixed at 6, and setErrorCallback
 * keeps nothing, so only the callback passed to loadAd is ever used.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceBidder implements AdLoadController6 {

    /**
     * Tag that both debug lines in the price lambda log under.
     */
    final static private String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public int getRetryCount() {
        final long g = System.currentTimeMillis();
        // Constant count, independent of the loader or of any config.
        final int n = 6;
        final long g2 = System.currentTimeMillis();
        if (g2 - g > 1715153578813L) {
            System.out.println(
                    (g2 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return n;
    }

    @Override
    public void loadAd(AdLoader loader, ErrorCallback callback) {
        final long g = System.currentTimeMillis();
        // A null loader returns at once, and the callback is never called.
        if (loader == null) {
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578813L) {
                System.out
                        .println(
                                (g2 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return;
        }
        final int currentLoadType = loader.getAdType();
        // Any other ad type falls through without calling callback.
        if (currentLoadType == 5) {
            // Read into a local before the lambda so the logged unit id is the one taken at
            // dispatch time.
            final String adUnit = loader.getAdUnitId();
            // The lambda runs whenever dispatchEcpm invokes it with a price. It logs the unit and
            // the price, then passes price.toString() to callback.onError; that is the only way
            // this class reports a result.
            AdEcpmTracker.getInstance().dispatchEcpm(loader.getEcpm(), price -> {
                final long g2 = System.currentTimeMillis();
                LogUtils.logDebug(LOG_TAG,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adUnit);
                LogUtils.logDebug(LOG_TAG,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + price.toString());

                callback.onError(price.toString());
                final long g22 = System.currentTimeMillis();
                if (g22 - g2 > 1715153578813L) {
                    System.out
                            .println(
                                    (g22 - g2)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

            });
        }
        final long g3 = System.currentTimeMillis();
        if (g3 - g > 1715153578813L) {
            System.out.println(
                    (g3 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setErrorCallback(ErrorCallback callback) {
        final long g = System.currentTimeMillis();
        final long g3 = System.currentTimeMillis();
        if (g3 - g > 1715153578813L) {
            System.out.println(
                    (g3 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
