/*
 * Wraps one Baidu NativeResponse, held by the base provider as adData, and maps its fields onto
 * the provider's getters. It also builds a cached XNativeView for video ads and registers views
 * with the SDK so that clicks and exposures reach the base notifiers. A caller supplies the
 * context through the constructor, reads the getters, and then calls onPrepareView or
 * onRegisterViews to hook up interaction. Both createView and getImageUrls build their result on
 * the first call and return the same object afterwards. Each method uses the same timing pattern,
 * printing the elapsed milliseconds only when they exceed a fixed large constant.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdProvider<com.baidu.mobads.sdk.api.NativeResponse> {

    /**
     * Needed only by createView to build the video view; a null context makes createView return
     * null.
     */
    private Context context;
    /**
     * Cached video view; once createView has built it, later calls reuse it and do not render
     * again.
     */
    public XNativeView nativeView;

    /**
     * The response and listener go to the base provider, and the response becomes adData for the
     * getters below.
     */
    public BaiduNativeAd(Context context, com.baidu.mobads.sdk.api.NativeResponse nativeResponse, AdEventListener3 listener) {
        super(nativeResponse, listener);
        setContext(context);
    }

    /**
     * Can be called again to replace the context, but an XNativeView that is already cached keeps
     * the context it was built with.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adData.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // Returns the response's icon URL as the body text.
        String iconUrl = adData.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // Returns the response's brand name as the button text.
        String brandName = adData.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // Picks the download-button string when isValid reports an action type of 2, and the
        // detail-button string otherwise, reading both from the application resources.
        String text = isValid() ? AppBootstrap2.getApp().getResources().getString(R.string.baidu_ad_btn_ad_download)
                : AppBootstrap2.getApp().getResources().getString(R.string.baidu_ad_btn_ad_detail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }


    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Built once and then cached in the inherited impressionUrls list, so later changes to the
        // response's image fields are not picked up.
        if (impressionUrls == null) {
            impressionUrls = new ArrayList<>();
            // A single image URL takes precedence; the multi-picture list is used only when that
            // URL is empty or null. If both are absent, the cached list stays empty rather than
            // null.
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                impressionUrls.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                impressionUrls.addAll(adData.getMultiPicUrls());
            }
        }
        List<String> list = impressionUrls;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // The logo URL is read twice, once for the info log and once for the return value.
        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adData.getBaiduLogoUrl());
        String baiduLogoUrl = adData.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        // A fixed bundled mipmap resource, the same for every ad.
        int iconRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the response's description text as the landing URL.
        String desc = adData.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        // The type label is a fixed decoded string, independent of the response.
        String adType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();
        // Only video ads get a view: an empty video URL or a duration of zero or less returns
        // null, so image-only ads leave rendering to the caller.
        if (TextUtils.isEmpty(adData.getVideoUrl()) || adData.getDuration() <= 0) {
            LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579124L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Checked after the video test, so a non-video ad returns null without a warning even when
        // the context is missing.
        if (context == null) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579124L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Configures the progress bar as a thin one-dp gray bar on black and binds the response
        // before render; this runs only on the first successful call.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adData);
            nativeView.render();
        }
        XNativeView view = nativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void onPrepareView(@NonNull final ViewGroup container, @NonNull final View imageView) {
        long startTime = System.currentTimeMillis();
        // Stays false unless the reflective lookup below finds the method, and false selects the
        // fallback registration.
        boolean isDefaultAdContainerHandle = false;
        // Only registers the single view itself when the base class lacks the looked-up (ViewGroup, List) method.
        try {
            // Looks up a method that NativeAdProvider itself declares, not one it inherits, by a
            // decoded name with (ViewGroup, List) parameters. A missing method throws
            // NoSuchMethodException, whose stack trace is printed without stopping this method.
            NativeAdProvider.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isDefaultAdContainerHandle = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Fallback: the single image view is wrapped in a one-item list and registered with the
        // container as the exposure target.
        if (!isDefaultAdContainerHandle) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(imageView);
            onRegisterViews(container, creativeViews);

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRegisterViews(@NonNull final ViewGroup container, @NonNull List<View> creativeViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when adData is null or the list is null or empty, and the method
        // then returns silently.
        if (adData != null && creativeViews != null && creativeViews.size() > 0) {
            ViewGroup target = container;
            // With no container, the first creative view serves as the target when it is a
            // ViewGroup; otherwise its parent is used. The target stays null if the view has no
            // parent.
            if (target == null) {
                View view = creativeViews.get(0);
                if (view instanceof ViewGroup) {
                    target = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    target = (ViewGroup) view.getParent();
                }
            }

            // A final copy is needed because target may be reassigned above, and the anonymous
            // listener can capture only an effectively final local.
            final ViewGroup exposureView = target;

            // The same creative list is passed for both view-list arguments, so every creative
            // view is registered in both roles.
            adData.registerViewForInteraction(target, creativeViews, creativeViews,
                    new NativeResponse.AdInteractionListener() {

                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // Forwards the click to the base provider's asynchronous click
                            // notifier after logging.
                            notifyClickedAsync();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579123L) {
                                System.out.println(elapsed
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            // Only logged; no base notifier runs for this click type.
                            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579123L) {
                                System.out.println(elapsed
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADExposed() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            ((NativeResponse) getNativeResponse(BaiduNativeAd.this)).recordImpression(exposureView);
                            notifyExposedAsync();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579123L) {
                                System.out.println(elapsed
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADExposureFailed(int errorCode) {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579123L) {
                                System.out.println(elapsed
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long startTime = System.currentTimeMillis();
                            // Status changes are only logged.
                            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579123L) {
                                System.out.println(elapsed
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    });

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // True only when the response's action type is 2, which the local name treats as a
        // download; getAdvertiser uses this result to choose its text.
        boolean isDownload = adData.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    /**
     * Returns the wrapped response as an Object; callers such as the exposure callback cast it
     * back to NativeResponse.
     */
    public static Object getNativeResponse(BaiduNativeAd baiduNativeAd) {
        long startTime = System.currentTimeMillis();
        Object nativeResponse = baiduNativeAd.adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579124L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }
}
