/*
 * Adapts a Baidu NativeResponse, held in the inherited adData field, to NativeAdProvider. Most
 * getters each return one field of the response, and getImageUrls builds its list once and keeps
 * it in the inherited impressionUrls field. onRegisterViews hands the views to the SDK and turns
 * its click and exposure callbacks into the base class's asynchronous notifications. onPrepareView
 * reaches onRegisterViews only when a reflective lookup on NativeAdProvider fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdProvider<NativeResponse> {

    public BaiduNativeAd2(NativeResponse adData, AdEventListener3 adEventListener) {
        super(adData, adEventListener);
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered and no listener is attached when adData is null or the click list
        // is null or empty; a null container alone does not stop registration.
        if (adData != null && clickViews != null && clickViews.size() > 0) {
            final ViewGroup tempContainer;
            // With no container, the first click view stands in: the view itself if it is a
            // ViewGroup, else its parent, else null when it has no parent.
            if (container == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    tempContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    tempContainer = (ViewGroup) view.getParent();
                } else {
                    tempContainer = null;
                }
            } else {
                tempContainer = container;
            }
            // Copied into a final local so the anonymous listener can capture it; it is the same
            // view handed to the SDK as the container, so impressions are recorded on that view.
            final View adView = tempContainer;
            // The same clickViews list is passed for both list parameters, so every click view is
            // registered in both roles.
            adData.registerViewForInteraction(tempContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    // Clicks are only logged and forwarded through notifyClickedAsync; no state is
                    // kept here.
                    long startTime = System.currentTimeMillis();
                    LogUtils.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    notifyClickedAsync();


                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715153579123L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    // Logs, then reads the response back through the static getNativeResponse,
                    // casts it to NativeResponse and records the impression on the captured
                    // container before notifying the base class asynchronously.
                    LogUtils.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd2.getNativeResponse(BaiduNativeAd2.this)).recordImpression(adView);
                    notifyExposedAsync();


                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715153579123L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Exposure failure, status changes and union clicks send nothing to the base
                // class; of the five callbacks, only clicks and exposures do.
                @Override
                public void onADExposureFailed(int i) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715153579123L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715153579123L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715153579123L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // True only when the SDK reports action type 2; getAdvertiser uses this result to choose
        // its string.
        boolean ret = adData.getAdActionType() == 2;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static accessor that returns adData typed as Object; the exposure callback uses it and casts
     * the result back to NativeResponse.
     */
    public static Object getNativeResponse(BaiduNativeAd2 nativeAd) {
        long startTime = System.currentTimeMillis();
        Object ad = nativeAd.adData;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String ret = adData.getTitle();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // The body reported here is the response's icon URL.
        String ret = adData.getIconUrl();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // Picks the baidu_ad_btn_ad_download string when isValid holds and baidu_ad_btn_ad_detail
        // otherwise, read through the application from AppBootstrap2.getApp(); of the response,
        // only its action type is consulted.
        int resId = isValid() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String ret = AppBootstrap2.getApp().getResources().getString(resId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // The button text is the response's brand name.
        String ret = adData.getBrandName();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        // The landing URL returned is the response's description text.
        String ret = adData.getDesc();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // The ad unit id returned is the response's Baidu logo URL.
        String ret = adData.getBaiduLogoUrl();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        // A fixed bundled mipmap, the same for every response.
        int ret = R.mipmap.ygsdk_baidu_ad_logo;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Built only on the first call; later calls return the same list, even when it came out
        // empty.
        if (impressionUrls == null) {
            impressionUrls = new ArrayList<>();

            NativeResponse nativeResponse = adData;

            // A single image URL wins, and the multi-picture list is used only when that URL is
            // null or empty. For example, image "a" with pictures [b, c] gives [a], an empty image
            // with [b, c] gives [b, c], and neither gives an empty list.
            if (!TextUtils.isEmpty(nativeResponse.getImageUrl())) {
                impressionUrls.add(nativeResponse.getImageUrl());
            } else if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                impressionUrls.addAll(nativeResponse.getMultiPicUrls());
            }

        }
        // Callers get the cached list itself, so any change they make to it shows up in later
        // calls.
        List<String> ret = impressionUrls;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void onPrepareView(@NonNull ViewGroup container, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        // Set only when the lookup succeeds; getDeclaredMethod checks only methods declared on
        // NativeAdProvider itself, so a method of that name and parameter types inherited from a
        // superclass does not count.
        boolean hasMethod = false;
        // Only registers the single view itself when the base class lacks the looked-up method
        try {
            NativeAdProvider.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not treated as a failure: the trace is printed and the fallback
            // below runs.
            e.printStackTrace();
        }
        // When the method is found, this call registers nothing.
        if (!hasMethod) {
            LogUtils.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The one click view becomes a single-element list, so onRegisterViews passes it in
            // both lists and, if container is null, falls back to that view or its parent.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            onRegisterViews(container, clickViewList);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715153579128L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
