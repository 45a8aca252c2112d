/*
 * Matches activity class names against keyword lists registered per key, and records which keys
 * have matched. putKeywords stores a list under a key and clears that key's matched mark.
 * onActivityCreated scans every list and marks each key with a keyword that is a substring of the
 * activity's local class name. removeKeyed drops a key only once it has matched. wrapDecorView
 * moves a matching activity's decor view children into a ProxyAdFrameLayout once per class name,
 * and onActivityDestroyed forgets that name. A repeated-size flag and per-key sets of seen values
 * support duplicate checks, all on one instance from getInstance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTracker3 implements Application.ActivityLifecycleCallbacks {
    private static volatile ActivityTracker3 instance; // 使用volatile关键字确保多线程环境下的可见性

    /**
     * Set to true by updateSize when the same non-zero size is reported twice in a row, and reset
     * to false only in untrackActivity when an activity is destroyed.
     */
    private boolean sizeUnchanged;
    /**
     * Size from the previous updateSize call, compared against the next call.
     */
    private float lastWidth;
    private float lastHeight;
    private final String classTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Local class names of activities already wrapped by wrapDecorView, so a class is not wrapped
     * twice; each name is removed again when an activity of that class is destroyed.
     */
    public HashSet<String> wrappedActivities = new HashSet<>();
    /**
     * Keys whose keyword list matched a created activity; putKeywords and removeKeyed remove a key
     * from it.
     */
    private HashSet<String> matchedKeys = new HashSet<>();
    /**
     * Key to keyword list; each keyword is tested as a substring of an activity's local class
     * name.
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityKeywords =
            new ConcurrentHashMap<>();

    /**
     * Key to the values already passed to isRepeat under that key.
     */
    private ConcurrentHashMap<String, HashSet<String>> keyedValues = new ConcurrentHashMap<>();

    private ActivityTracker3() {
    }

    /**
     * Clears the wrapped mark so a later activity of the same class can be wrapped again, and
     * resets the repeated-size flag.
     */
    private void untrackActivity(Activity activity) {
        long aa = System.currentTimeMillis();
        String localClassName = activity.getLocalClassName();
        sizeUnchanged = false;
        wrappedActivities.remove(localClassName);
        long ab = System.currentTimeMillis();
        // Elapsed time of the body is compared against a fixed threshold, and the message is
        // printed only when it is exceeded; the same check ends most methods here.
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from creating two instances.
     */
    public static ActivityTracker3 getInstance() {
        long aa = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (ActivityTracker3.class) {
                    if (instance == null) {
                        instance = new ActivityTracker3();
                    }
                }
            } catch (RuntimeException | Error e) {
                // The timing check runs before the caught failure is rethrown, so callers still
                // see it.
                long ab = System.currentTimeMillis();
                if (ab-aa > 1715153578777L) {
                    System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Marks every key with any keyword contained in the class name; for example, keywords
     * ["Splash"] under key "a" and activity "ui.SplashActivity" add "a". Lists that are null are
     * skipped, and repeated hits on one key leave a single entry in the set.
     */
    private void matchActivityKeywords(Activity activity) {
        long aa = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : activityKeywords.entrySet()) {
            ArrayList<String> keywords = entry.getValue();
            if (keywords != null) {
                for (String keyword : keywords) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same substring test as matchActivityKeywords but stops at the first hit, and
     * returns without wrapping when no list matches.
     */
    private void wrapDecorView(Activity activity) {
        long aa = System.currentTimeMillis();
        boolean isMatch = false;
        String name = activity.getLocalClassName();
        for (ArrayList<String> matchedSet : activityKeywords.values()) {
            if (matchedSet != null) {
                for (String keyword : matchedSet) {
                    if (activity.getLocalClassName().contains(keyword)) {
                        isMatch = true;
                        break;
                    }
                }
            }
            // Leaves the outer loop after the inner loop found a match.
            if (isMatch) {
                break;
            }
        }
        if (!isMatch) {
            long ab = System.currentTimeMillis();
            if (ab-aa > 1715153578777L) {
                System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Wraps only the first time a class name is seen until that name is removed on destroy.
        if (!wrappedActivities.contains(name)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    FrameLayout newParent = new ProxyAdFrameLayout(activity);
                    // Walking from the last index down keeps the indices of the children not yet
                    // moved stable while views are removed; children are therefore added to
                    // newParent last first, reversing their order.
                    for (int index = decorView.getChildCount() - 1; index >= 0; index--) {
                        View child = decorView.getChildAt(index);
                        if (child != null) {
                            // A view has to be detached from its parent before addView, which
                            // otherwise throws IllegalStateException.
                            decorView.removeView(child);
                            newParent.addView(child);
                        }
                    }
                    // After the loop the proxy layout is the decor view's only child and holds all
                    // its former children.
                    decorView.addView(newParent);
                }
            }
            // The name is recorded even when the window or decor view was null, so that class is
            // not tried again until an activity of it is destroyed.
            wrappedActivities.add(name);
        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true and deletes the key's keywords only if the key has matched an activity; an
     * unmatched key returns false and keeps its list. Any exception also yields true.
     */
    public boolean removeKeyed(String key) {
        long aa = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(key)) {
                matchedKeys.remove(key);
                activityKeywords.remove(key);
                long ab = System.currentTimeMillis();
                if (ab-aa > 1715153578777L) {
                    System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long ab = System.currentTimeMillis();
            if (ab-aa > 1715153578777L) {
                System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Exception e) {
            long ab = System.currentTimeMillis();
            if (ab-aa > 1715153578777L) {
                System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Replaces any earlier list for the key and clears its matched mark, so removeKeyed fails for
     * it until a new activity matches. A null key or list makes ConcurrentHashMap.put throw, which
     * is swallowed and leaves nothing stored.
     */
    public void putKeywords(String key, ArrayList<String> list) {
        long aa = System.currentTimeMillis();
        try {
            matchedKeys.remove(key);
            activityKeywords.put(key, list);
        } catch (Exception e) {

        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exact float comparison with the previous call: (1080, 1920) followed by (1080, 1920) sets
     * the flag; (0, 0) twice does not. The flag is never cleared here.
     */
    public void updateSize(float width, float height) {
        long aa = System.currentTimeMillis();
        if (lastWidth == width && lastHeight == height && width != 0f && height != 0f) {
            sizeUnchanged = true;
        }
        lastWidth = width;
        lastHeight = height;
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the value was seen before under the key: ("k","x") gives false, ("k","x")
     * again gives true, ("k","y") gives false. Empty or null values give false and are not
     * recorded; a null key makes the map lookup throw, which is caught and gives false.
     */
    public boolean isRepeat(String key, String value) {
        long aa = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long ab = System.currentTimeMillis();
            if (ab-aa > 1715153578777L) {
                System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            HashSet<String> values = keyedValues.get(key);
            if (values == null) {
                values = new HashSet<>();
                values.add(value);
                keyedValues.put(key, values);
                long ab = System.currentTimeMillis();
                if (ab-aa > 1715153578777L) {
                    System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // HashSet.add returns false when the value is already present, which is exactly
                // the repeat case.
                boolean isRepeat = !values.add(value);
                long ab = System.currentTimeMillis();
                if (ab-aa > 1715153578777L) {
                    System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isRepeat;
            }
        } catch (Throwable e) {
            long ab = System.currentTimeMillis();
            if (ab-aa > 1715153578777L) {
                System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Returns the flag kept by updateSize and untrackActivity.
     */
    public boolean isSizeUnchanged() {
        long aa = System.currentTimeMillis();
        boolean isSameSize = sizeUnchanged;
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isSameSize;
    }

    /**
     * Runs keyword matching for each created activity; exceptions are swallowed so lifecycle
     * dispatch continues.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        long aa = System.currentTimeMillis();
        try {
            matchActivityKeywords(activity);
        } catch (Exception e) {

        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forgets the destroyed activity's wrapped mark; exceptions are swallowed.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long aa = System.currentTimeMillis();
        try {
            untrackActivity(activity);
        } catch (Exception e) {

        }
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This callback and the remaining ones do nothing beyond the timing check.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long aa = System.currentTimeMillis();
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long aa = System.currentTimeMillis();
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        long aa = System.currentTimeMillis();
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long aa = System.currentTimeMillis();
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long aa = System.currentTimeMillis();
        long ab = System.currentTimeMillis();
        if (ab-aa > 1715153578777L) {
            System.out.println(ab-aa+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
