/*
 * Wraps one Wind SDK interstitial ad so the loader framework can load and show it as a full-video
 * ad source. reportLoadResult builds the SDK request, creates an anonymous callback listener and
 * starts the load. showAd later reattaches that listener and shows the ad only if the SDK reports
 * it ready, and destroy releases it. The two fields windInterstitialAd and interstitialAdListener
 * are shared by these three methods and stay null until reportLoadResult has run, so showAd and
 * destroy do nothing to the SDK ad before a load. The SDK callbacks reach the parent's listener,
 * log tag and load-state methods through the static helpers below, each of which takes the adapter
 * as an explicit argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Wind 全屏广告适配器实现
 * 使用Wind SDK的插屏广告加载和展示全屏视频广告
 */
public class WindInterstitialAdapter extends S2SBidAdLoader {

    /**
     * The SDK ad object, created anew on every reportLoadResult call. It is null until the first
     * load, which is why showAd and destroy check it before use.
     */
    private WindInterstitialAd windInterstitialAd;

    /**
     * The callback object built in reportLoadResult. It is attached to the ad both when loading
     * and again just before showing, and destroy sets it back to null.
     */
    private WindInterstitialAdListener interstitialAdListener;

    /**
     * All arguments pass unchanged to S2SBidAdLoader. No SDK object is created here; nothing is
     * requested from the SDK until reportLoadResult runs.
     */
    public WindInterstitialAdapter(Context context, BaseAd adManager, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 eventListener, ViewState viewState, String placementId) {
        super(context, adManager, positionConfig, eventListener, viewState, placementId);
    }

    // 供匿名监听器访问父类成员的辅助方法

    public static void reportPlayError(WindInterstitialAdapter adapter, String message) {
        // Passes the message straight to the parent's onLoadFailed. Every static helper wraps its
        // body in the same timing check: it measures the time the body took and prints only if
        // that time exceeds the fixed constant. The check never alters what the helper does or
        // returns.
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the parent's adEventListener field as it is, so the result may be null. Every getter
     * in this class that returns an AdEventListener3 reads this same field whatever its name. The
     * callbacks test one getter for null and then call through another, and both reads return that
     * one reference.
     */
    public static AdEventListener3 getClickListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the parent's logTag, which the callbacks pass as the tag to LogUtils.logInfo. Every
     * getter here returning a String reads this same field; the name differs only by the callback
     * that uses it.
     */
    public static String getLoadErrorAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPlayStartAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the parent's completeLoad. The load-error callback invokes this first, so the load is
     * marked complete before the failure reaches onLoadFailed.
     */
    public static void clearLoadState(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.completeLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getPlayEndListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getCloseListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPlayStartListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by the load-error callback once completeLoad has already run. It forwards the composed
     * message to onLoadFailed exactly as reportPlayError does.
     */
    public static void reportLoadError(WindInterstitialAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadSuccessAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getPlayEndCheckListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickCheckListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getLoadCheckListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPlayStartCheckListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPreLoadSuccessAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getLoadListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPlayErrorAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPreLoadFailAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getClosedCallbackListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPlayEndAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getCloseCheckListener(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCloseAdId(WindInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public boolean isReady() {
        // Readiness comes wholly from the parent. It does not ask the SDK ad, whose own isReady is
        // checked separately in showAd.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return super.isReady();
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // This adapter always reports FULL_VIDEO as its source type, even though the SDK object it
        // drives is an interstitial.
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // 广告就绪时才展示
            if (windInterstitialAd != null && windInterstitialAd.isReady()) {
                // The listener is set again just before show, so playback callbacks go to the
                // listener from the latest reportLoadResult. The empty map passes no extra show
                // options. If the ad is null or not ready, the method returns without showing
                // anything and without reporting anything.
                windInterstitialAd.setWindInterstitialAdListener(interstitialAdListener);
                windInterstitialAd.show(new HashMap<>());
            }
        } catch (Exception e) {
            // Any exception thrown while showing is passed to onLoadFailed. getMessage can be null
            // for exceptions that carry no message, so onLoadFailed may receive null.
            onLoadFailed(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent is torn down first. The SDK ad is then destroyed if a load ever created it,
        // and the listener reference is cleared last.
        super.destroy();

        // 释放广告资源
        if (windInterstitialAd != null) {
            windInterstitialAd.destroy();
        }

        // The anonymous listener holds an implicit reference to this adapter through
        // WindInterstitialAdapter.this. Clearing the field removes the adapter's own reference to
        // it.
        interstitialAdListener = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is built from the inherited codeId and getUserId(), with null as its third
        // argument. Each call creates a new request.
        WindInterstitialAdRequest windInterstitialAdRequest = new WindInterstitialAdRequest(codeId, getUserId(), null);
        // A fresh listener is made for each load. Every callback first logs with the adapter's
        // logTag. It then forwards to the parent or its listener, and only where adEventListener
        // is non-null.
        interstitialAdListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getLoadSuccessAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // onLoaded is called only when an event listener is present. With no listener, a
                // successful load is logged but the parent is never told, so it stays in its
                // loading state.
                if (WindInterstitialAdapter.getLoadCheckListener(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The load is marked complete before the error text is built and reported. Moving
                // this after reportLoadError would change the order in which the parent sees
                // completion and failure.
                WindInterstitialAdapter.clearLoadState(WindInterstitialAdapter.this);
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // If the SDK passes a null error, the message keeps the default decoded text.
                // Otherwise it is the error code, then a fixed separator text, then the error's
                // toString. For example, an error with code 5 produces "5", then the separator,
                // then its toString.
                if (windAdError != null) {
                    message = windAdError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils.logInfo(WindInterstitialAdapter.getLoadErrorAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // The composed message reaches onLoadFailed through the static helper, since the
                // anonymous class reaches the parent's method through the adapter argument.
                WindInterstitialAdapter.reportLoadError(WindInterstitialAdapter.this, message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getPreLoadSuccessAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getPreLoadFailAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getClickAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A click is forwarded as onAdClicked only when an event listener exists;
                // otherwise it is just logged.
                if (WindInterstitialAdapter.getClickCheckListener(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getClickListener(WindInterstitialAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getPlayStartAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // This callback is logged and then forwarded to the event listener only when one
                // is present.
                if (WindInterstitialAdapter.getPlayStartCheckListener(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getPlayStartListener(WindInterstitialAdapter.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getPlayEndAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // This callback is logged and then forwarded to the event listener only when one
                // is present.
                if (WindInterstitialAdapter.getPlayEndCheckListener(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getPlayEndListener(WindInterstitialAdapter.this).onAdStart();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The message is composed the same way as in the load-error callback. Unlike that
                // path, completeLoad is not called before the message is passed on through
                // reportPlayError.
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (windAdError != null) {
                    message = windAdError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils.logInfo(WindInterstitialAdapter.getPlayErrorAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                WindInterstitialAdapter.reportPlayError(WindInterstitialAdapter.this, message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(WindInterstitialAdapter.getCloseAdId(WindInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The listener call and notifyClose both sit inside the null check. When there is
                // no event listener, a close is only logged and notifyClose does not run.
                if (WindInterstitialAdapter.getCloseCheckListener(WindInterstitialAdapter.this) != null) {
                    WindInterstitialAdapter.getCloseListener(WindInterstitialAdapter.this).onAdLoadStart();
                    WindInterstitialAdapter.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1715153579090L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A new SDK ad is created for every load. The field then points at it, so a later showAd
        // or destroy acts on this ad.
        windInterstitialAd = new WindInterstitialAd(windInterstitialAdRequest);
        // The listener is attached before loadAd, so callbacks fired during the load already reach
        // it.
        windInterstitialAd.setWindInterstitialAdListener(interstitialAdListener);
        // The bidding path loads with codeId only when isBidding is true and codeId is non-empty.
        // For example, isBidding true with codeId "" or null fails TextUtils.isEmpty, so the plain
        // loadAd() branch runs. A non-bidding loader always takes the plain branch.
        if (isBidding() && !TextUtils.isEmpty(codeId)) {
            windInterstitialAd.loadAd(codeId);
        } else {
            windInterstitialAd.loadAd();
        }
        // The timing check here measures the whole setup and load request, not the later
        // asynchronous callbacks, which each time themselves with their own start value.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579090L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
