/*
 * Adapts a com.qq.e native unified ad to the NativeAdProvider contract, mapping the SDK's fields
 * onto the provider's getters and attaching the ad to host views. A caller gets a view from
 * createView, which builds and caches a MediaView only for pattern type 2. It then calls
 * onRegisterViews, directly or through onPrepareView, with a container and its clickable views.
 * Registration reuses an ancestor NativeAdContainer or inserts a new one, binds the ad with an
 * event listener, and binds video only when the MediaView exists. The report id, type and position
 * given at construction are used only in error reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAdItem extends NativeAdProvider<NativeUnifiedADData> {
    /**
     * Computed once per class load from 15.0f by FloatTimingWrapper. onRegisterViews uses it as
     * both the width and the height of the proxy tap view.
     */
    private static final int cornerRadiusPx = FloatTimingWrapper.measureFloatValue(15.0f);
    /**
     * The three report fields are fixed at construction. The static getters read them, and the SDK
     * error callback passes them to reportAdSlot.
     */
    final private String reportAdId;
    final private String reportAdType;
    final private String reportPosition;
    /**
     * Null when the short constructor was used. The first video binding fills it with a
     * default-built VideoOption, and later registrations reuse that.
     */
    private VideoOption videoOption;
    /**
     * Created lazily by createView and reused after that. Its presence alone decides whether
     * onRegisterViews binds video.
     */
    private MediaView mediaView;

    public NativeUnifiedAdItem(NativeUnifiedADData adData, String reportAdId, String reportAdType, String reportPosition, AdEventListener3 eventListener3) {
        // Delegates with a null VideoOption, so default options are built only when video is first
        // bound.
        this(adData, null, reportAdId, reportAdType, reportPosition, eventListener3);
    }

    public NativeUnifiedAdItem(NativeUnifiedADData ad, VideoOption videoOption, String reportAdId, String reportAdType, String reportPosition, AdEventListener3 eventListener3) {
        // The ad data and listener go to the base class; the adData used throughout this class is
        // not declared here.
        super(ad, eventListener3);
        this.reportAdId = reportAdId;
        this.reportAdType = reportAdType;
        this.reportPosition = reportPosition;
        this.videoOption = videoOption;
    }

    /**
     * Starts at the group's parent, not the group itself, and climbs at most six levels (depth 0
     * to 5). It returns the first NativeAdContainer found, or null.
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {
        long startTime = System.currentTimeMillis();
        // Walk up at most a few parents looking for an existing ad container
        ViewParent parent = viewGroup.getParent();
        int depth = 0;
        while (depth <= 5) {
            if (parent instanceof NativeAdContainer) {
                NativeAdContainer found = (NativeAdContainer) parent;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578460L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return found;
            }
            // Tested after instanceof because null is never an instance. Breaking here stops
            // getParent being called on null, so a detached group yields null at once.
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
            depth++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();
        // Only pattern type 2 gets a view: a MediaView built on the application context and
        // cached, so repeated calls return the same instance. Every other pattern returns null,
        // and onRegisterViews then skips video binding.
        if (adData.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap2.getApp());
            }
            MediaView view = mediaView;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578460L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // The button text is the ad title, the same string getTitle falls back to when no
        // compliance app name exists.
        String title = adData.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // A fixed string from StringDecoder2, the same for every ad and not read from the ad data.
        String advertiser = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return advertiser;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        long startTime = System.currentTimeMillis();
        // Nothing is bound for a null container or a null or empty list. views.get(0) further down
        // relies on this guard.
        if (container == null || views == null || views.size() <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578460L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Context context = container.getContext();

        // By default the caller's own views are registered as click targets. This is swapped for a
        // one-element list when a new container has to be created.
        List<View> newTapViews = views;

        NativeAdContainer adContainer = findAdContainer(container);
        // With no container among the ancestors, a new one is added to the container at -1 by -1,
        // which is MATCH_PARENT, so it spans the whole container.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);

            container.addView(adContainer, -1, -1);

            // Proxy view registered with the SDK; clicks on the first view are forwarded to it
            View tapView = new View(context);
            newTapViews = new ArrayList<>();
            newTapViews.add(tapView);
            // The proxy is cornerRadiusPx square inside the new container and is the only view
            // registered with the SDK in this branch.
            adContainer.addView(tapView, cornerRadiusPx, cornerRadiusPx);

            View finalTapView = tapView;
            // A click on the first caller view calls performClick on the proxy so the SDK receives
            // it, then records the click for analytics. This replaces any listener that view had,
            // and the other views in the list get no listener here.
            views.get(0).setOnClickListener(v -> {
                long clickStartTime = System.currentTimeMillis();
                finalTapView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long clickElapsed = System.currentTimeMillis() - clickStartTime;
                if (clickElapsed > 1715153578460L) {
                    System.out.println(clickElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        // Logs the caller's view count, which can differ from the size of the list actually
        // registered.
        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + views.size());

        // Binds with whichever list was chosen above: the caller's views under an existing
        // container, or the single proxy under a new one.
        adData.bindAdToView(context, adContainer, null, newTapViews);

        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                // Exposure and click events are passed to the base class's notify methods.
                notifyExposedAsync();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578459L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                notifyClickedAsync();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578459L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The message joins the SDK error code and text around a StringDecoder2 separator.
                // It is reported as a slot event with code 1, tagged with this item's report
                // fields.
                String message = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                EventReporter2.getInstance(AppBootstrap2.getApp()).reportAdSlot(1, getReportAdId(NativeUnifiedAdItem.this), getReportAdType(NativeUnifiedAdItem.this), getReportPosition(NativeUnifiedAdItem.this), message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578459L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADStatusChanged() {
                // Status changes are received but produce no action.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578459L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Video is bound only after createView has built the MediaView for a type 2 ad. A missing
        // videoOption is built here once and kept in the field.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // None of the video callbacks act on their events or arguments, so playback state,
            // duration and video errors go nowhere.
            adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {

                @Override
                public void onVideoInit() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoading() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoReady() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStop() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoClicked() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578460L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        // Prefers the app name from getAppMiitInfo when that info exists and the name is
        // non-empty, otherwise the ad title. getAppMiitInfo is called up to three times on that
        // path.
        long startTime = System.currentTimeMillis();
        // Prefer the app name from the compliance info when it is present
        if (adData.getAppMiitInfo() != null
                && !TextUtils.isEmpty(adData.getAppMiitInfo().getAppName())) {
            String appName = adData.getAppMiitInfo().getAppName();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578460L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return appName;
        }

        String title = adData.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // The body slot is filled with the ad's icon URL, not descriptive text.
        String iconUrl = adData.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public void loadAd() {
        // Calls destroy on the held ad data when present and discards any exception it throws. The
        // adData field is not cleared, so later getters still reach the same object.
        long startTime = System.currentTimeMillis();
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception ignore) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPrepareView(@NonNull ViewGroup container, @NonNull View mainView) {
        long startTime = System.currentTimeMillis();
        // Fall back to registering the single view only if the base class lacks the list variant
        boolean hasDeclared = false;
        // getDeclaredMethod searches only the methods declared by NativeAdProvider itself, not
        // inherited ones, for a (ViewGroup, List) method named by StringDecoder2. If it is found,
        // this method does nothing more. If not, the stack trace is printed and the fallback below
        // runs.
        try {
            NativeAdProvider.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasDeclared = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasDeclared) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A one-element list with mainView passes the non-empty guard in onRegisterViews, so
            // mainView becomes the first view that receives the proxy click listener when a
            // container is created.
            List<View> views = new ArrayList<>();
            views.add(mainView);
            onRegisterViews(container, views);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        // A fixed string from StringDecoder2, the same for every ad.
        String adType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns 0 for every ad, so no icon resource id is supplied.
        return 0;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Validity means only that the ad is an app ad, so other ad kinds report invalid.
        boolean appAd = adData.isAppAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appAd;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built on the first call and cached in the inherited impressionUrls field.
        // Later calls return that same list object.
        if (impressionUrls == null) {
            impressionUrls = new ArrayList<>();

            // A non-empty multi-image list is copied whole. Otherwise whatever getImgUrl returns
            // becomes the lone entry, so the list always has at least one element.
            List<String> imgLs = adData.getImgList();
            if (imgLs != null && !imgLs.isEmpty()) {
                impressionUrls.addAll(imgLs);
            } else {
                impressionUrls.add(adData.getImgUrl());
            }
        }
        List<String> urls = impressionUrls;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        // The landing URL slot returns the ad's description text.
        String desc = adData.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * The static accessors take the item explicitly and are what the error callback in
     * onRegisterViews calls. A null item throws NullPointerException.
     */
    public static String getReportAdId(NativeUnifiedAdItem item) {
        long startTime = System.currentTimeMillis();
        String value = item.reportAdId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the ad type given at construction, read by the error callback.
     */
    public static String getReportAdType(NativeUnifiedAdItem item) {
        long startTime = System.currentTimeMillis();
        String value = item.reportAdType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the position given at construction, the last of the three values sent with an error
     * report.
     */
    public static String getReportPosition(NativeUnifiedAdItem item) {
        long startTime = System.currentTimeMillis();
        String value = item.reportPosition;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578460L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
