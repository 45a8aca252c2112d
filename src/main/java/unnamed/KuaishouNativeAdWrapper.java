/*
 * Wraps a KsNativeAd so the app's NativeAdProvider interface can read its content and wire up
 * interaction. Text and image getters read straight from the wrapped adData, using this class's
 * own mapping: for example, the title is the app name and the body is the app icon URL.
 * onPrepareView may route into onRegisterViews, which hands the views to the ad with a listener
 * that turns click and show callbacks into notifyClickedAsync and notifyExposedAsync on the base
 * class. Image URLs are built once and cached in imageUrls.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAdWrapper extends NativeAdProvider<KsNativeAd> {
    /**
     * Null until getImageUrls first runs, then filled once and reused.
     */
    private List<String> imageUrls;

    public KuaishouNativeAdWrapper(KsNativeAd ksNativeAd, AdEventListener3 adListener) {
        super(ksNativeAd, adListener);
    }

    @Override
    public View createView() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new play config is built on every call, so each returned video view starts with sound
        // off.
        KSAdVideoPlayConfigImpl kSAdVideoPlayConfigImpl = new KSAdVideoPlayConfigImpl();
        kSAdVideoPlayConfigImpl.setVideoSoundEnable(false);
        // Uses the application object from AppBootstrap2 as the context, not an activity.
        View videoView = this.adData.getVideoView(AppBootstrap2.getApp(), kSAdVideoPlayConfigImpl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578346L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return videoView;
    }

    @Override
    public String getButtonText() {
        long currentTimeMillis = System.currentTimeMillis();
        // The button text is the ad's source string, not an action label.
        String adSource = this.adData.getAdSource();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public String getAdvertiser() {
        long currentTimeMillis = System.currentTimeMillis();
        String actionDescription = this.adData.getActionDescription();
        // TextUtils.isEmpty also catches null, so both a null and an empty description fall back
        // to the decoded constant.
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return actionDescription;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup viewGroup, @NonNull List<View> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no ad or no views, nothing is registered, and an empty list silently does nothing.
        if (this.adData != null && list != null && list.size() > 0) {
            // With no container given, the first view stands in: it is used itself if it is a
            // ViewGroup, otherwise its parent, otherwise null is passed to the SDK.
            if (viewGroup == null) {
                View view = list.get(0);
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    viewGroup = (ViewGroup) view.getParent();
                } else {
                    viewGroup = null;
                }
            }
            ((KsNativeAd) this.adData).registerViewForInteraction(viewGroup, list, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1715153578344L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Always returns false and never calls the given click listener.
                    return false;
                }

                @Override
                public void onAdClicked(View view2, KsNativeAd ksNativeAd) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Forwards the click to the base class; the view and ad arguments are ignored.
                    KuaishouNativeAdWrapper.this.notifyClickedAsync();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1715153578342L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Each show callback from the SDK becomes one exposure notification on the
                    // base class.
                    KuaishouNativeAdWrapper.this.notifyExposedAsync();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1715153578344L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1715153578344L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1715153578344L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String appName = this.adData.getAppName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    @Override
    public String getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        String appIconUrl = this.adData.getAppIconUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appIconUrl;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // No loading happens here, since the ad object already arrives through the constructor.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public KsNativeAd getNativeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands out the wrapped SDK object itself, so callers can use SDK calls this wrapper does
        // not expose.
        KsNativeAd ksNativeAd = this.adData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578346L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksNativeAd;
    }

    @Override
    public void onPrepareView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Registers the single view here only when the base class lacks the looked-up method.
        Boolean hasMethod = Boolean.FALSE;
        try {
            // getDeclaredMethod checks only NativeAdProvider's own declarations, not its
            // superclasses or this subclass. A miss throws, leaves hasMethod false and prints the
            // stack trace.
            NativeAdProvider.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasMethod = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethod.booleanValue()) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // For a view v this builds [v], so onRegisterViews gets a one-element list. If
            // viewGroup is null, it then uses v or v's parent as the container.
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(view);
            onRegisterViews(viewGroup, arrayList);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type string is a decoded constant, the same for every instance.
        String adType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578346L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    @Override
    public int getIconRes() {
        long currentTimeMillis = System.currentTimeMillis();
        // Drawable resource taken from this module's own R class.
        int i = R.drawable.ygsdk_kuaishou_ad_tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578344L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only interaction type 1 counts as valid; any other value makes the ad invalid.
        boolean result = this.adData.getInteractionType() == 1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // Built once, so later calls return the same list even if the ad's image list changes, and
        // any caller that modifies it changes the cache.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            List<KsImage> imageList = ((KsNativeAd) this.adData).getImageList();
            // A null image list leaves an empty cached list rather than null. Otherwise each
            // image's URL is added in SDK order, nulls included, so three images give three
            // entries.
            if (imageList != null) {
                for (KsImage image : imageList) {
                    this.imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> list = this.imageUrls;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public String getLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The landing URL returned is the ad's description text.
        String adDescription = this.adData.getAdDescription();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adDescription;
    }
}
