/*
 * Shows feed ads inside one FeedAdContainerView, each ad keyed by an id string read from JSON.
 * loadAd creates or reuses an AdComponent per id and reports each lifecycle event to a
 * StringCallback as a JSON string carrying a numeric code. When a component becomes ready, its
 * FrameLayout is added to the feed container and its size is reported. positionAd stores the
 * visibility flag for an id and moves the view only once that id is ready; updateVisibility and
 * the resume event apply the stored flag again. The three maps share the same id keys, and destroy
 * stops the ready handling and empties the container.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {

    private static final String TAG = EncodedStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Window position of the feed container, read once in the constructor; positionAd adds it to
     * every requested offset, so a later move of the container is not reflected.
     */
    private final int[] windowLocation;
    private FeedAdContainerView container;
    private Activity activity;
    /**
     * One component per ad id; loadAd fills it and destroy clears it.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    /**
     * True only from a component's onReady until the next loadAd for the same id resets it;
     * positionAd ignores ids whose entry is not true.
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * Visibility per ad id as last passed to positionAd; a missing entry counts as hidden in
     * updateVisibility and onResume.
     */
    private HashMap<String, Boolean> boolFlags = new HashMap<>();
    private boolean destroyed;

    public FeedAdManager(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[]{0, 0};
        container.getLocationInWindow(windowLocation);
    }

    /**
     * Returns true only when the id is non-empty and a component exists for it; null JSON, an
     * empty id or an unknown id give false. The closed component stays in the map.
     */
    public boolean closeAd(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String adId = jsonObject.optString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent adComponent = components.get(adId);
            if (adComponent != null) {
                adComponent.close();
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the stored visibility flag to the component's container again and then calls update;
     * does nothing after destroy or for an unknown id.
     */
    public void updateVisibility(JSONObject jsonObject) {

        if (!destroyed && components != null) {
            String adId = jsonObject.optString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            AdComponent adComponent = components.get(adId);
            if (adComponent != null) {
                AdComponentRequest holder = adComponent.getHolder();
                ViewGroup viewGroup = holder.getContainer();
                Boolean aBoolean = boolFlags.get(adId);
                boolean visible = aBoolean != null ? aBoolean : false;
                container.setAdVisible(viewGroup, visible);
                adComponent.update();
            }
        }
    }

    /**
     * After this, onReady, onMessage and positionAd stop acting, every ad view is removed from the
     * feed container and all components are forgotten; loadedFlags and boolFlags keep their
     * entries.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (components != null) {
            components.clear();
        }
    }

    /**
     * Same lookup as closeAd but pauses the component; true only when one was found.
     */
    public boolean pauseAd(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String adId = jsonObject.optString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent adComponent = components.get(adId);
            if (adComponent != null) {
                adComponent.pause();
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    //加载广告的方法--》loadAd
    public AdComponent loadAd(final JSONObject jsonObject, final StringCallback callback) throws JSONException {
        // Returns null with no side effects when the JSON or the activity is missing.
        if (jsonObject == null || activity == null) {
            return null;
        }
        // optString yields an empty string when the key is absent, and that empty id is then used
        // as a map key like any other.
        final String adId = jsonObject.optString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        // The width arrives in dp and is kept in pixels, e.g. 150 dp at density 2 gives 300 px.
        final int width = SizeUtils.dp2px((float) jsonObject.optDouble(EncodedStrings.decode(new byte[]{}, new byte[]{})));
        // One object is shared by every event below: each event puts its code and sends the whole
        // object, so entries added by earlier events, such as sizes, remain in later messages.
        final JSONObject json = new JSONObject();
        json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), adId);
        AdComponent adComponent = components.get(adId);
        // Reset before loading so positionAd ignores this id until onReady fires again.
        loadedFlags.put(adId, false);
        // A repeat call with the same id reuses the existing component, attaches a new listener
        // and calls load again.
        if (adComponent == null) {
            //在拿到一个Frame布局
            FrameLayout frameLayout = new FrameLayout(activity);
            // Only the frame's bounds are set here; the width used for layout is applied through
            // LayoutParams in onReady.
            if (width > 0) {
                frameLayout.setLeft(0);
                frameLayout.setRight(width);
            }
            AdComponentRequest holder = new AdComponentRequest();
            holder.setActivity(activity);
            holder.setAdKey(adId);
            holder.setContainer(frameLayout);
            // The component comes from the provider registered with ComponentManager; the holder
            // gives it the activity, the id and the frame it draws into.
            adComponent = ComponentManager.getInstance().getAdProvider().createComponent(holder);
            components.put(adId, adComponent);
            String logMessage = EncodedStrings.decode(new byte[]{}, new byte[]{}) + adId;

        }
        // Each event forwards json.toString() to callback when it is non-null. onMessage and
        // onReady return early after destroy, while onLoad, onResume and onStop still report.
        adComponent.addListener(new EmptyListener() {

            @Override
            public void onMessage(final String s) {
                if (destroyed) {
                    return;
                }
                try {
                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                final String str = EncodedStrings.decode(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onLoad() {
                try {
                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                EncodedStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onReady() {
                if (destroyed) {
                    return;
                }
                // Marks the id ready so positionAd can move its view from now on; this is set
                // before the callback and the checks below.
                loadedFlags.put(adId, true);
                try {
                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                // The component is looked up again by id, so one that is no longer in the map is
                // not attached.
                final AdComponent client = components.get(adId);
                if (client == null) {
                    return;
                }
                AdComponentRequest holder = client.getHolder();
                if (container == null) {
                    return;
                }
                if (holder != null) {
                    final ViewGroup adContainer = holder.getContainer();
                    if (adContainer != null) {
                        // The layout params below are read only after addAdView has run; a view
                        // that was never added to a parent has no LayoutParams.
                        container.addAdView(width, adContainer);
                        adContainer.removeAllViews();
                        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                        // Example: a width of 300 px is kept, while 0 or less becomes
                        // MATCH_PARENT.
                        params.width = width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                        adContainer.setLayoutParams(params);
                        client.attachActivity(activity);
                        // Posted to the container's message queue so the height is read after the
                        // current pass, when layout may already have measured it.
                        adContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Code 9 reports the size, and the width goes back in dp, e.g.
                                    // 300 px at density 2 becomes 150 dp.
                                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 9);
                                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), SizeUtils.px2dp(width));
                                    int h = adContainer.getHeight();
                                    // Height still zero, so reporting waits for the next global
                                    // layout.
                                    if (h <= 0) {
                                        // 高度还未确定，等布局完成后再上报高度
                                        EncodedStrings.decode(new byte[]{}, new byte[]{});
                                        EncodedStrings.decode(new byte[]{}, new byte[]{});
                                        final ViewTreeObserver.OnGlobalLayoutListener layout = new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                // Reads the height at layout time and sends code 9
                                                // with it converted to dp.
                                                int h = adContainer.getHeight();
                                                try {
                                                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 9);
                                                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), SizeUtils.px2dp(h));
                                                    EncodedStrings.decode(new byte[]{}, new byte[]{});
                                                    String tag = EncodedStrings.decode(new byte[]{}, new byte[]{}) + adId +
                                                            EncodedStrings.decode(new byte[]{}, new byte[]{}) + width +
                                                            EncodedStrings.decode(new byte[]{}, new byte[]{}) + h;
                                                    if (callback != null) {
                                                        callback.onResult(json.toString());

                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();

                                                }
                                                // 只上报一次，之后移除监听
                                                Object oldLayout = adContainer.getTag();
                                                // Removes the listener stored in the tag and clears
                                                // the tag, so the height is sent once per
                                                // registration.
                                                if (oldLayout instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                    adContainer.getViewTreeObserver()
                                                            .removeOnGlobalLayoutListener(
                                                                    (ViewTreeObserver.OnGlobalLayoutListener) oldLayout);
                                                    adContainer.setTag(null);
                                                }
                                            }
                                        };
                                        // Any listener still pending for this container is
                                        // unregistered first, so the tag tracks at most one
                                        // registered listener.
                                        Object oldLayout = adContainer.getTag();
                                        if (oldLayout instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adContainer.getViewTreeObserver()
                                                    .removeOnGlobalLayoutListener(
                                                            (ViewTreeObserver.OnGlobalLayoutListener) oldLayout);
                                        }
                                        // The tag holds the listener so the callback above can
                                        // find and remove it.
                                        adContainer.setTag(layout);
                                        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(layout);
                                    } else {
                                        // Height already known, so it is converted to dp and sent
                                        // right away.
                                        json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), SizeUtils.px2dp(h));
                                        EncodedStrings.decode(new byte[]{}, new byte[]{});
                                        final String tag = EncodedStrings.decode(new byte[]{}, new byte[]{})
                                                + adId
                                                + EncodedStrings.decode(new byte[]{}, new byte[]{}) + width
                                                + EncodedStrings.decode(new byte[]{}, new byte[]{}) + h;
                                        if (callback != null) {
                                            callback.onResult(json.toString());
                                        }
                                    }
                                } catch (JSONException e1) {
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onResume() {
                try {
                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                // The local container shadows the field; FeedAdManager.this.container is the feed
                // view that receives the stored visibility.
                final AdComponent client = components.get(adId);
                if (client != null) {
                    ViewGroup container = client.getHolder().getContainer();
                    Boolean aBoolean = boolFlags.get(adId);
                    boolean visible = aBoolean != null ? aBoolean : false;
                    FeedAdManager.this.container.setAdVisible(container, visible);
                }
            }

            @Override
            public void onStop() {
                try {
                    // Code 4 on stop; this is reported even after destroy.
                    json.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(json.toString());
                }
                EncodedStrings.decode(new byte[]{}, new byte[]{});
                EncodedStrings.decode(new byte[]{}, new byte[]{});
            }
        });
        // load is called only after the listener is attached, so events raised while loading reach
        // it.
        adComponent.load();

        return adComponent;
    }


    /**
     * The first flag is stored as the id's visibility before any other check, so it takes effect
     * later even when the ad is not yet ready or not yet created.
     */
    public void positionAd(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Offsets arrive in dp and become pixels before the window offset is added, e.g. left 10
        // dp and top 30 dp at density 2, with the container at window (0, 100), move the view to
        // (20, 160).
        int left = SizeUtils.dp2px((float) jsonObject.optDouble(EncodedStrings.decode(new byte[]{}, new byte[]{})));
        int top = SizeUtils.dp2px((float) jsonObject.optDouble(EncodedStrings.decode(new byte[]{}, new byte[]{})));
        String left1 = jsonObject.optString(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        boolean left2 = jsonObject.optBoolean(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        boolean left3 = jsonObject.optBoolean(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        boolFlags.put(left1, left2);
        final AdComponent client = components.get(left1);
        if (client == null) {
            return;
        }
        // Only ready ads are moved; a null or false entry returns here.
        if (!Boolean.TRUE.equals(loadedFlags.get(left1))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdComponentRequest holder = client.getHolder();
        if (holder == null) {
            return;
        }
        ViewGroup adContainer = holder.getContainer();
        if (adContainer == null) {
            return;
        }
        // 位置加上容器在窗口中的偏移
        container.moveAdView(adContainer, left + windowLocation[0], top + windowLocation[1], left2, left3);
    }
}
