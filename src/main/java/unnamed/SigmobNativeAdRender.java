/*
 * Wraps a Sigmob WindNativeAdData as a NativeAdProvider so the rest of the program can read its
 * text fields, show its media and receive its events. setupMediaView must run first. It builds the
 * MediaViewLayout that createView returns, and from the ad's pattern type it decides whether
 * onRegisterViews later binds a video player or a single ImageView. onRegisterViews hands the
 * container and clickable views to the SDK, forwards exposure and click callbacks to
 * notifyExposedAsync and notifyClickedAsync, and routes SDK errors to the listener held by the
 * base class. Each method times its own body with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes adData, inherited from NativeAdProvider, as the Sigmob ad object that
 * every accessor below reads from.
 */
public class SigmobNativeAdRender extends NativeAdProvider<WindNativeAdData> {
    /**
     * Set to true only when setupMediaView sees pattern type 1, which makes onRegisterViews bind
     * the SDK's media player. On a fresh instance it stays false for every other pattern.
     */
    private boolean isVideoAd;
    /**
     * Null until setupMediaView runs, so createView returns null if it is called earlier.
     */
    private MediaViewLayout mediaView;
    /**
     * Holds exactly one ImageView, created only for pattern types 2 and 3. It stays null
     * otherwise, and onRegisterViews then skips image binding.
     */
    private List<ImageView> imageViews;

    /**
     * Both arguments go straight to NativeAdProvider, which exposes them as adData and listener.
     * The listener may be null, and the error callback checks for that before using it.
     */
    public SigmobNativeAdRender(WindNativeAdData nativeAdData, @Nullable AdEventListener3 listener) {
        super(nativeAdData, listener);
    }

    /**
     * Static accessor for the base class's listener field. getNativeAdListener, getEventListener
     * and getCallbackListener read the very same field, so the error callback can use them
     * interchangeably and still be looking at one object.
     */
    public static AdEventListener3 getAdListener(SigmobNativeAdRender render) {
        long startTime = System.currentTimeMillis();
        
        AdEventListener3 result = render.listener;
        
        long endTime = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds of the body above. This measure-and-compare block closes
        // every method and callback in the class, and it prints only when the difference is larger
        // than the fixed threshold.
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    public static AdEventListener3 getNativeAdListener(SigmobNativeAdRender render) {
        long startTime = System.currentTimeMillis();
        
        AdEventListener3 result = render.listener;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    public static AdEventListener3 getEventListener(SigmobNativeAdRender render) {
        long startTime = System.currentTimeMillis();
        
        AdEventListener3 result = render.listener;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    public static AdEventListener3 getCallbackListener(SigmobNativeAdRender render) {
        long startTime = System.currentTimeMillis();
        
        AdEventListener3 result = render.listener;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    /**
     * Builds nothing. It hands back the layout created in setupMediaView, so repeated calls return
     * the same instance until setupMediaView is called again, and null before that.
     */
    @Override
    public View createView() {
        long startTime = System.currentTimeMillis();
        
        MediaViewLayout result = mediaView;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        
        String result = adData.getTitle();
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        
        String result = adData.getCTAText();
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

        return result;
    }

    /**
     * Binds interaction first, then either images or video. The media bindings depend on fields
     * set by setupMediaView; if that never ran, neither binding happens, because imageViews is
     * null and isVideoAd is false.
     */
    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();

        // The same clickableViews list is passed in two argument positions and the fourth argument
        // is null. The SDK reports errors, exposure, clicks and detail screens through the
        // anonymous listener.
        adData.bindViewForInteraction(container, clickableViews, clickableViews, null, new NativeADEventListener() {
            @Override
            public void onAdError(WindAdError windAdError) {
                long startTime = System.currentTimeMillis();

                // With a null listener the error is dropped silently. The instanceof test and the
                // cast that follows operate on the same object, because all the accessors read one
                // field.
                if (getAdListener(SigmobNativeAdRender.this) != null) {
                    // A LoaderListener receives onStart with an AdError2 carrying the SDK error's
                    // own code and message.
                    if (getCallbackListener(SigmobNativeAdRender.this) instanceof LoaderListener) {
                        ((LoaderListener) getEventListener(SigmobNativeAdRender.this)).onStart(new AdError2(windAdError.getErrorCode(), windAdError.getMessage()));
                    } else {
                        getNativeAdListener(SigmobNativeAdRender.this).onAdReady();
                    }
                }

                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579092L) {
                    String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                    System.out.println(executionTimeMessage);
                }

            }

            @Override
            public void onAdExposed() {
                long startTime = System.currentTimeMillis();

                // Exposure is not reported to listeners directly from here; it goes through the
                // base class's notifyExposedAsync, which owns that delivery.
                notifyExposedAsync();

                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579092L) {
                    String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                    System.out.println(executionTimeMessage);
                }

            }

            @Override
            public void onAdClicked() {
                long startTime = System.currentTimeMillis();

                // Clicks take the same route as exposure, through the base class's
                // notifyClickedAsync.
                notifyClickedAsync();

                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579092L) {
                    String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                    System.out.println(executionTimeMessage);
                }

            }

            // Detail show and dismiss events are received and timed, but nothing is forwarded for
            // them.
            @Override
            public void onAdDetailShow() {
                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579092L) {
                    String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                    System.out.println(executionTimeMessage);
                }

            }

            @Override
            public void onAdDetailDismiss() {
                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579092L) {
                    String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                    System.out.println(executionTimeMessage);
                }

            }
        });

        // Non-null only for pattern 2 or 3. In that case the list's single ImageView, already
        // added to mediaView's container, is handed to the SDK to fill.
        if (imageViews != null) {
            adData.bindImageViews(imageViews, 0);
        }

        // isVideoAd is true only after setupMediaView ran with pattern 1, so mediaView is non-null
        // here. The player is bound into the layout's inner container, the same container that
        // image ads use.
        if (isVideoAd) {
            adData.bindMediaView(mediaView.getContainer(), new WindNativeAdData.NativeADMediaListener() {
                // Each playback callback below only times itself. Start, pause, resume,
                // completion, errors and loads are not forwarded to any listener.
                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }

                @Override
                public void onVideoPause() {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }

                @Override
                public void onVideoResume() {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }

                @Override
                public void onVideoCompleted() {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }

                @Override
                public void onVideoError(WindAdError windAdError) {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }

                @Override
                public void onVideoLoad() {
                    long startTime = System.currentTimeMillis();

                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1715153579092L) {
                        String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
                        System.out.println(executionTimeMessage);
                    }

                }
            });
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }

    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        
        String result = adData.getTitle();
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        
        String result = adData.getIconUrl();
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        
        // The null check covers a provider built without ad data. This method issues no request of
        // its own; it only calls destroy on the data it already holds.
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception e) {
                // failures while destroying the ad data are ignored
            }
        }
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        
        String result = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    /**
     * Call this with the hosting Activity before createView and onRegisterViews. It replaces any
     * earlier mediaView and sets isVideoAd and imageViews from the ad's pattern type.
     */
    public void setupMediaView(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        mediaView = new MediaViewLayout(activity);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT. The layout spans the full
        // width, takes its height from its content and is centred inside a FrameLayout parent.
        FrameLayout.LayoutParams mediaViewParam = new FrameLayout.LayoutParams(-1, -2);
        mediaViewParam.gravity = Gravity.CENTER;
        mediaView.setLayoutParams(mediaViewParam);

        // The pattern type is read once here. Later changes on the ad data do not reach isVideoAd
        // or imageViews until this method runs again.
        int adPatternType = adData.getAdPatternType();
        // pattern 1 is rendered as video, patterns 2 and 3 as a single image
        switch (adPatternType){
            case 1:
                isVideoAd = true;
                LogUtils.logDebug(null,StringDecoder2.decode(new byte[] {}, new byte[] {}));
                break;
            case 2:
            case 3:
                // The ImageView goes into the container now, at full width and content height, so
                // onRegisterViews later only has to pass it to the SDK.
                ImageView imageView = new ImageView(activity);
                imageViews = new ArrayList<>();
                imageViews.add(imageView);
                mediaView.getContainer().addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                isVideoAd = false;
                LogUtils.logDebug(null,StringDecoder2.decode(new byte[] {}, new byte[] {}));
                break;
            // On a fresh render, any other pattern leaves both fields unset. onRegisterViews then
            // binds no media, and mediaView stays an empty container.
            default:
                break;
        }
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
    }

    /**
     * Resource id of the tag drawable that ships in this ad source module's own R class.
     */
    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        
        int result = R.drawable.ygsdk_module_sigmob_ad_tag;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        
        boolean result = false;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        
        List<String> result = null;
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        
        String result = adData.getDesc();
        
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1715153579092L) {
            String executionTimeMessage = executionTime + StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(executionTimeMessage);
        }
        
        return result;
    }
}
