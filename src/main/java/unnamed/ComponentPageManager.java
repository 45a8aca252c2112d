/*
 * Manages ad components for one activity, each keyed by a string read from incoming JSON requests.
 * getOrCreateComponent builds a component through the provider from ComponentManager, caches it in
 * components, loads it, and reports each lifecycle event to the caller as a JSON string carrying a
 * numeric status code. open, resumeComponent, closeComponent and dispatchDestroy look up the
 * cached component by that key and act on it; open and resumeComponent run their work through
 * MainThreadPoster.runOrPost. loadedFlags gates resumeComponent until the component reports ready,
 * and pendingCallbacks holds the Runnable from open until a stop or a callback-code error. The
 * static launchFlag and lastTime are shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentPageManager {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set only by markDestroyed and never reset; registerCallback and handleAction check it when
     * their posted work actually runs, so work queued before destruction does nothing.
     */
    private boolean destroyed;

    private Activity activity;

    /**
     * Entries are added in getOrCreateComponent and never removed in this class, so a closed or
     * paused component is still found by later lookups.
     */
    private HashMap<String,AdComponent> components = new HashMap<>();
    /**
     * Set to false on every getOrCreateComponent call and to true by onReady; a missing key counts
     * as not loaded because Boolean.TRUE.equals(null) is false.
     */
    private HashMap<String,Boolean> loadedFlags = new HashMap<>();
    /**
     * Holds at most one Runnable per key; a second open for the same key replaces the first.
     * Cleared on onStop, or run and cleared on a callback-code error.
     */
    private HashMap<String, Runnable> pendingCallbacks = new HashMap<>();

    public ComponentPageManager(Activity activity){
        this.activity = activity;
    }

    public void markDestroyed() {
        destroyed = true;
    }

    /**
     * Returns true only when the key is non-empty and a cached component exists; it calls close()
     * but leaves the entry in components.
     */
    public boolean dispatchDestroy(JSONObject data) {
        if (data == null) {
            return false;
        }
        String componentId = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(componentId)) {
            AdComponent adComponent = components.get(componentId);
            if (adComponent != null) {
                adComponent.close();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for null data or an unknown key. The callback is not run here; it is stored and
     * later run from onError when the error code equals the provider's callback code.
     */
    public void open(JSONObject data, Runnable callback) {
        if (data == null) {
            return;
        }
        if (components == null) {
            return;
        }
        String key = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdComponent component = components.get(key);
        if (component != null) {
            MainThreadPoster.runOrPost(()->{
                registerCallback(key, callback, component);
            }, false);
        }
    }

    /**
     * Acts only once onReady has marked the key loaded; action 1 resumes the component on the top
     * activity, any other value reattaches it with a light setting.
     */
    public void resumeComponent(JSONObject data) throws JSONException {
        if (components == null) {
            return;
        }

        String key = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // optInt yields 0 when the field is absent, so a missing action takes the attach branch.
        int action = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdComponent component = components.get(key);
        if (component != null && Boolean.TRUE.equals(loadedFlags.get(key))) {
            MainThreadPoster.runOrPost(()->{
                handleAction(action, data, component);
            }, false);
        }
    }

    /**
     * Same lookup as dispatchDestroy, but pauses instead of closing; true only when a cached
     * component was found.
     */
    public boolean closeComponent(JSONObject data) {
        if (data == null) {
            return false;
        }
        String componentId = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(componentId)) {
            AdComponent adComponent = components.get(componentId);
            if (adComponent != null) {
                adComponent.pause();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for null data; otherwise returns the cached component or creates one, and calls
     * load() in both cases, so a repeat call reloads an existing component.
     */
    public AdComponent getOrCreateComponent(JSONObject data, StringCallback callback) throws JSONException {
        if (data == null) {
            return null;
        }
        if (components == null) {
            return null;
        }

        String key = data.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Starts with the key and is shared by all listener events of this component; each event
        // overwrites the status field and then serialises the whole object.
        final JSONObject callbackData = new JSONObject();
        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
        AdComponent component = components.get(key);
        // Reset even for a cached component, so resumeComponent stays blocked until onReady fires
        // again after this load.
        loadedFlags.put(key, false);
        if (null == component) {
            final AdComponentRequest builder = new AdComponentRequest();
            builder.setActivity(activity);
            builder.setAdKey(key);
            // Maps events to status codes sent in callbackData: onReady 1, onMessage 2, onLoad 3,
            // onStop 4, onError 5, onResume 6, onFinish 7, onInit 8, onPause 9, onBack 10.
            EmptyListener listener = new EmptyListener(){
                @Override
                public void onFinish() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReady() {
                    // Marked loaded before the callback, so a caller that reacts to status 1 by
                    // calling resumeComponent at once already passes the loaded check.
                    loadedFlags.put(key, true);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBack() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMessage(String message) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoad() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStop() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Dropping the Runnable here means a later callback-code error for this key
                    // finds nothing to run.
                    if (pendingCallbacks.get(key) != null) {
                        pendingCallbacks.remove(key);
                    }
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Static flag shared by all components; the next onResume of any component
                    // clears it and stamps lastTime.
                    setLaunchFlag(true);
                    // The three tracking calls run only when ConfigKeys.screenHeight starts with
                    // the given prefix; they read the component back from components rather than
                    // using the local variable.
                    if (ConfigKeys.screenHeight.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion.getInstance().trackAd(components.get(key));
                        SensorsMustangAD.Companion.getInstance().trackAdDetail(components.get(key));
                        SensorsMustangAD.Companion.getInstance().trackAdPosition(components.get(key), key);
                    }
                }

                @Override
                public void onError(AdErrorInfo errorInfo) {
                    super.onError(errorInfo);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // Callback-code errors send no status to the caller; they only run and remove
                    // the Runnable stored by open, if any. Every other error sends status 5 with
                    // the error name.
                    if(errorInfo.getCode() == ComponentManager.Companion.getInstance().getErrorCodes().getCallbackCode()) {

                        Runnable runnable = pendingCallbacks.get(key);
                        if(runnable != null) {
                            runnable.run();
                            pendingCallbacks.remove(key);
                        }
                    } else {
                        try {
                            callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                            callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorInfo.getName());
                            callback.onResult(callbackData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Clearing the flag here stops the next onResume from recording lastTime.
                        setLaunchFlag(false);
                    }

                }

                @Override
                public void onPause() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResume() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only the first resume after a stop records the time: stop, resume, resume
                    // sets lastTime once.
                    if (getLaunchFlag()) {
                        setLaunchFlag(false);
                        setLastTime(System.currentTimeMillis());
                    }
                }
                @Override
                public void onInit() {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    try {
                        callbackData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onResult(callbackData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // Mode 1 with both ratios present builds a sized container; the -1 defaults mark a
            // missing field.
            int mode = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            if (1 == mode) {
                double widthRatio = data.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);

                double heightRatio = data.optDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);

                // If either ratio is absent, control falls through to the default creation without
                // a container.
                if ((widthRatio != -1) && (heightRatio != -1)) {
                    // Bounds are set directly from screen size times ratio: a width ratio of 0.5
                    // on a 1080-pixel-wide screen gives a right edge of 540.
                    FrameLayout mc = new FrameLayout(this.activity);
                    mc.setLeft(0);
                    mc.setRight((int)(widthRatio * ScreenUtils.getScreenWidth()));
                    mc.setTop(0);
                    mc.setBottom((int)(heightRatio * ScreenUtils.getScreenHeight()));
                    builder.setContainer(mc);
                    component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder,listener);
                    String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
                    components.put(key, component);
                    component.load();
                    // Returns right after its own load so the shared load below does not run a
                    // second time.
                    return component;
                }
            }

            component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder,listener);

            String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
            components.put(key, component);
        }

        component.load();
        return component;
    }


    /**
     * Static, so shared by every instance; written through setLastTime, which returns the value it
     * stored.
     */
    private static long lastTime = 0L;

    public static long getLastTime() {
        return lastTime;
    }
    public static long setLastTime(long s) {
        return lastTime = s;
    }
    /**
     * Ignored after markDestroyed; the callback is stored before resuming so that events raised by
     * onActivityResume can already find it.
     */
    private void registerCallback(String key, Runnable callback, AdComponent component) {
        if (this.destroyed) {
            return;
        }
        pendingCallbacks.put(key, callback);
        component.onActivityResume(activity);
    }
    /**
     * Prefers the top activity from ActivityUtils and falls back to the activity given at
     * construction when there is none.
     */
    private void handleAction(int action, JSONObject data, AdComponent component) {
        if (destroyed) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = activity;
        }

        if (action == 1) {
            component.onActivityResume(topActivity);
        } else {
            // Light defaults to false when the field is absent and is set on the holder before the
            // component is attached.
            boolean light = data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            component.getHolder().setLight(light);
            component.attachActivity(topActivity);
        }
    }
    private static boolean launchFlag; // set when a component stops; the next resume clears it and records the time

    /**
     * Returns the value passed in.
     */
    public static boolean setLaunchFlag(boolean flag) {
        launchFlag = flag;
        return flag;
    }

    public static boolean getLaunchFlag(){
        return launchFlag;
    }
}
