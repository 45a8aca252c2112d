/*
 * Loads and shows a Sigmob splash ad for a configured ad position, passing the SDK's callbacks on
 * to this loader and to the ad event listener. reportLoadResult builds the request from codeId,
 * the user id and the configured overtime, registers an anonymous listener, and then starts the
 * load. showAd shows the ad only after reportLoadResult has created the SDK object and the SDK
 * reports it ready. destroy releases that object and clears the field, so later showAd calls do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SigmobSplashAd extends S2SBidAdLoader {

    /**
     * Set by reportLoadResult and nulled by destroy; showAd checks it for null, so showing before
     * a load or after destroy is a no-op.
     */
    private WindSplashAD splashAd;

    public SigmobSplashAd(Context context, BaseAd adImpl, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String s) {
        super(context, adImpl, positionConfigItem, adEventListener, viewState, s);
    }

    @Override
    public void reportLoadResult() {
        long startTime = System.currentTimeMillis();
        // The fetch delay below takes the configured overtime divided by 1000 and cast to int, so
        // 3500 becomes 3 and any sub-second remainder is dropped.
        WindSplashAdRequest request = new WindSplashAdRequest(this.codeId, this.getUserId(), null);
        // Passing false here keeps the SDK's automatic hiding of the ad switched on.
        request.setDisableAutoHideAd(false);
        // the SDK expects the fetch delay in seconds
        request.setFetchDelay((int) (positionConfigItem.getOverTime() / 1000));
        // The anonymous listener holds the outer instance, so its callbacks reach loader methods
        // through SigmobSplashAd.this.
        this.splashAd = new WindSplashAD(request, new WindSplashADListener() {

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                long startTime = System.currentTimeMillis();
                String msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                // A null error keeps the fallback text; otherwise the error code and the error's
                // string form are joined into the message.
                if (error != null) {
                    msg = error.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + error.toString();
                }
                LogUtils.logInfo(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + msg);
                // completeLoad runs before onLoadFailed gets the message, even when the SDK gave
                // no error object.
                completeLoad();
                onLoadFailed(msg);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // A show error is only timed here; nothing reaches the loader or the event listener.
            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // onLoaded runs only when an event listener is set, so without one a successful
                // load is not passed on.
                if (adEventListener != null) {
                    SigmobSplashAd.this.onLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdShow(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A shown splash is reported to the listener as onAdFinished.
                if (adEventListener != null) {
                    adEventListener.onAdFinished();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // As with show errors, a skip is not forwarded.
            @Override
            public void onSplashAdSkip(String placementId) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdClick(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Clicks go to the listener only when one is set.
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdClose(String placementId) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // On close the listener first gets onAdLoadStart and then notifyClose runs;
                // without a listener neither happens.
                if (adEventListener != null) {
                    adEventListener.onAdLoadStart();
                    SigmobSplashAd.this.notifyClose();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579089L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        // A bidding loader with a non-empty adUnitId loads that unit; TextUtils.isEmpty treats
        // null and "" alike, so either one falls back to the plain load.
        if (isBidding() && !TextUtils.isEmpty(this.adUnitId)) {
            splashAd.loadAd(this.adUnitId);
        } else {
            splashAd.loadAd();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579089L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The ad is shown only when the SDK reports it ready, and it is placed in the container
        // held by viewState.
        if (this.splashAd != null && splashAd.isReady()) {
            this.splashAd.show(viewState.getContainer());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579089L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports SPLASH, whatever the loaded ad.
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579089L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // super.destroy runs first; then the SDK ad is destroyed and the field nulled, so a second
        // destroy skips the SDK call.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579089L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
