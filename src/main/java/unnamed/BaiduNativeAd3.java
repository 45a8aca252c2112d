/*
 * Adapts a Baidu SDK NativeResponse, held in the base-class field adData, to the NativeAdProvider
 * contract. The getters read fields of that response. createView builds one XNativeView that
 * renders it, and onRegisterViews hands clickable views to the SDK and forwards its exposure and
 * click callbacks to the base class's notify methods. A Context must be set before createView, and
 * the image URL list is built once and cached in impressionUrls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends NativeAdProvider<NativeResponse> {

    /**
     * Used only by createView; replacing it through setContext has no effect on a view that was
     * already built.
     */
    private Context context;
    /**
     * Created on the first successful createView call and returned on every later one, so adData
     * is rendered at most once per instance.
     */
    private XNativeView nativeView;

    public BaiduNativeAd3(Context context, NativeResponse baiduNativeResponse, AdEventListener3 eventListener) {
        super(baiduNativeResponse, eventListener);
        setContext(context);
    }

    /**
     * Empty; this class works only with the response passed to the constructor.
     */
    @Override
    public void loadAd() {
    }

    @Override
    public String getAdType() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLandingUrl() {
        return adData.getDesc();
    }

    @Override
    public String getAdUnitId() {
        return adData.getBaiduLogoUrl();
    }

    /**
     * True only when the response's action type equals 2; getAdvertiser uses this to pick its
     * label.
     */
    @Override
    public boolean isValid() {
        return adData.getAdActionType() == 2;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getBody() {
        return adData.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Filled on the first call and cached. A non-empty single image URL is used alone;
        // otherwise every multi-picture URL is copied; with neither, the list stays empty.
        // Example: an empty image URL and two multi-picture URLs give a two-element list. Later
        // changes to adData are not reflected.
        if (impressionUrls == null) {
            impressionUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                impressionUrls.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                impressionUrls.addAll(adData.getMultiPicUrls());
            }
        }
        return impressionUrls;
    }

    @Override
    public int getIconRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdvertiser() {
        // Reads an app string resource: the download label when isValid() is true, the detail
        // label otherwise.
        int resId = isValid() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap2.getApp().getResources().getString(resId);
    }

    @Override
    public String getButtonText() {
        return adData.getBrandName();
    }

    @Override
    public View createView() {
        // Without a Context no view can be built, so null is returned after logging a warning.
        if (context == null) {
            LogUtils.logWarning(null, StringCipher.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // The progress bar is configured and the response rendered only on the first call.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            // 是否显示进度条
            nativeView.setShowProgress(true);
            // 设置进度条颜色
            nativeView.setProgressBarColor(0xFF888888);
            // 设置进度条背景颜色
            nativeView.setProgressBackgroundColor(0xFF000000);
            // 设置进度条高度
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adData);
            nativeView.render();
        }
        return nativeView;
    }

    /**
     * 向百度 SDK 注册可点击视图，并监听曝光与点击事件。
     *
     * @param realRootView 根视图。为空时取第一个可点击 view（若其为 ViewGroup）或其父视图。
     * @param clickViewList 可点击 view 的列表
     */
    @Override
    public void onRegisterViews(@NonNull ViewGroup realRootView, @NonNull List<View> clickViewList) {
        // With no response or an empty click list nothing is registered, so no exposure or click
        // will ever be reported.
        if (adData == null || clickViewList == null || clickViewList.size() <= 0) {
            return;
        }
        // Despite @NonNull, a null root is handled: the first clickable view becomes the root if
        // it is a ViewGroup, otherwise its parent; if it has neither, null is passed on.
        if (realRootView == null) {
            View adView = clickViewList.get(0);
            if (adView instanceof ViewGroup) {
                realRootView = (ViewGroup) adView;
            } else if (adView.getParent() != null) {
                realRootView = (ViewGroup) adView.getParent();
            }
        }
        // Copied into a final local so the anonymous listener can hand it to recordImpression.
        final View finalView = realRootView;
        adData.registerViewForInteraction(realRootView, clickViewList, clickViewList, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                LogUtils.logWarning(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                // The impression is recorded on the root view before listeners are notified
                // through the base class.
                adData.recordImpression(finalView);
                notifyExposedAsync();
            }

            @Override
            public void onADExposureFailed(int reason) {

            }

            @Override
            public void onAdClick() {
                LogUtils.logWarning(null, StringCipher.decode(new byte[]{}, new byte[]{}));
                notifyClickedAsync();
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {

            }


        });
    }

    /**
     * 按基类上反射查找的结果，决定是否以 targetClickView 作为唯一可点击视图进行注册。
     *
     * @param realRootView 根视图
     * @param targetClickView 可点击视图
     */
    @Override
    public void onPrepareView(@NonNull ViewGroup realRootView, @NonNull View targetClickView) {
        // The reflection lookup runs on every call. If the base class declares a method with
        // parameters (ViewGroup, List) under the name StringCipher produces, nothing is registered
        // here. Otherwise targetClickView is wrapped in a one-element list and passed to
        // onRegisterViews.
        boolean methodFound = false;
        try {
            NativeAdProvider.class.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            methodFound = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!methodFound) {
            LogUtils.logWarning(null, StringCipher.decode(new byte[]{}, new byte[]{}));
            List<View> list = new ArrayList<>();
            list.add(targetClickView);
            onRegisterViews(realRootView, list);
        }
    }

    /**
     * Affects only createView calls made before the view is cached.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
