/*
 * Adapts a Sigmob interstitial ad to the S2SBidAdLoader flow. reportLoadResult builds a fresh
 * WindNewInterstitialAd for codeId and starts loading it. A single shared listener turns SDK
 * callbacks into base-class calls: onLoaded on success, onLoadFailed on load or show errors, and
 * AdEventListener3 notifications for show, click and close. showAd only plays an ad that exists
 * and reports ready, and destroy releases it. The static helpers read adEventListener and codeId,
 * or call completeLoad and onLoadFailed, on behalf of the anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class SigmobInterstitialAdapter extends S2SBidAdLoader {
    /**
     * Set only by reportLoadResult and set back to null by destroy, so showAd and destroy must
     * allow for it being null.
     */
    private WindNewInterstitialAd interstitialAd;
    /**
     * One listener instance is shared by both the load path and the show path, so every SDK
     * callback for this adapter arrives here no matter which call attached it.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {
        // Logs the slot id and reports success to the base class through onLoaded, but only when
        // an AdEventListener3 is attached; with no listener the success is dropped.
        @Override
        public void onInterstitialAdLoadSuccess(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForLoadSuccess(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            // The null check and the later call both read adEventListener, through differently
            // named helpers.
            if (getListenerForLoadSuccessCheck(SigmobInterstitialAdapter.this) != null) {
                SigmobInterstitialAdapter.this.onLoaded();
            }
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // Preload success is logged only; readiness is reported through
        // onInterstitialAdLoadSuccess.
        @Override
        public void onInterstitialAdPreLoadSuccess(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForPreLoadSuccess(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // Preload failure is logged only and is not treated as a load error; a real failure comes
        // through onInterstitialAdLoadError.
        @Override
        public void onInterstitialAdPreLoadFail(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForPreLoadFail(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // Ends the load attempt and reports it as failed.
        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
            long a = System.currentTimeMillis();
            // completeLoad runs before the message is built or onLoadFailed is called, so the load
            // is marked complete even if a later step throws.
            resetAdState(SigmobInterstitialAdapter.this);
            String msg = StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    );
            // With an error object the message becomes its code, a decoded separator, then its
            // toString, for example code 600 gives "600" + separator + text; a null error keeps
            // the default decoded message.
            if (windAdError != null) {
                msg = windAdError.getErrorCode() + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}
                        ) + windAdError.toString();
            }
            LogUtils.logInfo(getSlotIdForLoadError(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    ) + msg);
            // Passes the composed message to onLoadFailed.
            setLoadError(SigmobInterstitialAdapter.this, msg);
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // When the ad is shown, the attached listener gets onAdFinished; nothing happens if
        // adEventListener is null.
        @Override
        public void onInterstitialAdShow(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForShow(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            if (getListenerForShow(SigmobInterstitialAdapter.this) != null) {
                getListenerForShowCheck(SigmobInterstitialAdapter.this).onAdFinished();
            }
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // A show failure composes its message the same way as a load error and also ends in
        // onLoadFailed, via setShowError; unlike the load path, completeLoad is not called first.
        @Override
        public void onInterstitialAdShowError(WindAdError windAdError, String s) {
            long a = System.currentTimeMillis();
            String msg = StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    );
            if (windAdError != null) {
                msg = windAdError.getErrorCode() + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}
                        ) + windAdError.toString();
            }
            LogUtils.logInfo(getSlotIdForShowError(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    ) + msg);
            setShowError(SigmobInterstitialAdapter.this, msg);
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // Logs the click and forwards it as onAdClicked when a listener is attached.
        @Override
        public void onInterstitialAdClicked(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForClick(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            if (getListenerForClick(SigmobInterstitialAdapter.this) != null) {
                getListenerForClickCheck(SigmobInterstitialAdapter.this).onAdClicked();
            }
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }

        // On close, the listener gets onAdLoadStart before notifyClose runs, and both are skipped
        // when adEventListener is null.
        @Override
        public void onInterstitialAdClosed(String s) {
            long a = System.currentTimeMillis();
            LogUtils.logInfo(getSlotIdForClose(SigmobInterstitialAdapter.this), StringDecoder2.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            if (getListenerForCloseCheck(SigmobInterstitialAdapter.this) != null) {
                getListenerForClosed(SigmobInterstitialAdapter.this).onAdLoadStart();
                SigmobInterstitialAdapter.this.notifyClose();
            }
            long b = System.currentTimeMillis()-a;
            if (b > 1715153579091L) {
                System.out.println(b+ StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                ));
            }
        }
    };

    /**
     * All arguments go straight to S2SBidAdLoader, and no SDK object exists until reportLoadResult
     * runs.
     */
    public SigmobInterstitialAdapter(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState viewState, String slotId) {
        super(context, ad, positionConfigItem, listener, viewState, slotId);
    }

    /**
     * Returns true without checking any state, so this source is always offered for bidding.
     */
    @Override
    public boolean isBidSupported() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return true;
    }

    /**
     * Marks this adapter as the INTERACTION ad source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long a = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return adSourceType;
    }

    /**
     * Shows the loaded ad when it is ready; if no ad was loaded or it is not ready yet, the call
     * returns without showing anything or reporting an error.
     */
    @Override
    public void showAd(Activity activity) {
        long a = System.currentTimeMillis();
        try {
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The shared listener is attached again before show so that show, click and close
                // callbacks reach this adapter.
                interstitialAd.setWindNewInterstitialAdListener(adListener);
                // Show is called with an empty options map.
                interstitialAd.show(new HashMap<>());
            }
        } catch (Exception e) {
            // Any exception from the SDK during show is reported through onLoadFailed with the
            // exception message, which may be null.
            onLoadFailed(e.getMessage());
        }
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Releases resources, base class first, then the SDK ad.
     */
    @Override
    public void destroy() {
        long a = System.currentTimeMillis();
        // super.destroy runs before the SDK object is released, so base-class cleanup still
        // happens when no ad was ever created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Clearing the reference makes a later showAd a no-op and keeps destroy from releasing the
        // same ad twice.
        interstitialAd = null;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Starts a new load, replacing any earlier ad object without destroying it.
     */
    @Override
    public void reportLoadResult() {
        long a = System.currentTimeMillis();
        // The request carries codeId and getUserId(), with null as the third argument.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(codeId, getUserId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        // The listener is attached before loadAd so that a fast success or error callback is not
        // missed.
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // Only a bidding request with a non-empty codeId uses loadAd(codeId); a non-bidding
        // request, or a null or empty codeId, uses the no-argument loadAd, which relies on the
        // request built above.
        if (isBidding() && !TextUtils.isEmpty(codeId)) {
            interstitialAd.loadAd(codeId);
        } else {
            interstitialAd.loadAd();
        }
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Marks the current load as complete via completeLoad; used by the load-error callback.
     */
    public static void resetAdState(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        param.completeLoad();
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    public static AdEventListener3 getListenerForLoadSuccess(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Returns the instance's codeId for the load-success log line; the other getSlotIdFor helpers
     * return the same field.
     */
    public static String getSlotIdForLoadSuccess(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Forwards the load-error message to onLoadFailed.
     */
    public static void setLoadError(SigmobInterstitialAdapter param, String param1) {
        long a = System.currentTimeMillis();
        param.onLoadFailed(param1);
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Returns codeId for the preload-success log line.
     */
    public static String getSlotIdForPreLoadSuccess(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Returns the same adEventListener that getListenerForCloseCheck tested, so the close callback
     * calls onAdLoadStart on the listener it checked.
     */
    public static AdEventListener3 getListenerForClosed(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Supplies the null check in the close callback.
     */
    public static AdEventListener3 getListenerForCloseCheck(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Supplies the null check in the load-success callback before onLoaded runs.
     */
    public static AdEventListener3 getListenerForLoadSuccessCheck(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Returns codeId for the close log line.
     */
    public static String getSlotIdForClose(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Returns codeId for the preload-failure log line.
     */
    public static String getSlotIdForPreLoadFail(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Returns codeId for the click log line.
     */
    public static String getSlotIdForClick(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Returns adEventListener, which the show callback calls onAdFinished on after
     * getListenerForShow has checked it for null.
     */
    public static AdEventListener3 getListenerForShowCheck(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Supplies the null check in the click callback.
     */
    public static AdEventListener3 getListenerForClick(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Returns the listener that receives onAdClicked; it is the same field getListenerForClick
     * checked.
     */
    public static AdEventListener3 getListenerForClickCheck(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Returns codeId for the load-error log line.
     */
    public static String getSlotIdForLoadError(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    /**
     * Returns codeId for the show log line.
     */
    public static String getSlotIdForShow(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }

    public static AdEventListener3 getListenerForClose(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * Supplies the null check in the show callback.
     */
    public static AdEventListener3 getListenerForShow(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        AdEventListener3 listener3 = param.adEventListener;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return listener3;
    }

    /**
     * A show failure is routed to onLoadFailed as well, so callers see load and show errors
     * through the same base-class path.
     */
    public static void setShowError(SigmobInterstitialAdapter param, String param1) {
        long a = System.currentTimeMillis();
        param.onLoadFailed(param1);
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Returns codeId for the show-error log line.
     */
    public static String getSlotIdForShowError(SigmobInterstitialAdapter param) {
        long a = System.currentTimeMillis();
        String slotId = param.codeId;
        long b = System.currentTimeMillis()-a;
        if (b > 1715153579092L) {
            System.out.println(b+ StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return slotId;
    }
}
