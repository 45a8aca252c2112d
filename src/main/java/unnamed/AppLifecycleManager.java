/*
 * Keeps one process-wide manager that tracks the foreground Activity, holds a lazily created
 * StatEventListener and an exit task, and exposes UsageTracker2 values once a stored string
 * exists. getInstance builds the single instance and installs exitAction as its listener. init
 * must then be called with the Application so that activity callbacks keep currentActivity up to
 * date and AntiHelper observes the process lifecycle. checkAdInfo and setLoaderCallback create the
 * GameLoginHandler on first use, so get and adHandlerOf return null before either has run. Each of
 * the four boolean fields is written by one setter and read by one getter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

public class AppLifecycleManager implements AdManagerApi, ValueSupplier {

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance,
     * including its installed exit listener, once another thread has published it.
     */
    private static volatile AdManagerApi instance;

    /**
     * Set by the activity callbacks registered in init and cleared when that same Activity is
     * destroyed; stays null until init has run and an Activity has been created.
     */
    private Activity currentActivity;
    /**
     * Starts as exitAction, installed by getInstance before publishing, and can be replaced
     * through setListener; getListener hands it out.
     */
    private Task exitHandler;
    /**
     * Null until checkAdInfo or setLoaderCallback first creates a GameLoginHandler; no code here
     * sets it back to null.
     */
    private StatEventListener adHandler;

    /**
     * Default exit task: logs a warning and then ends the app through AppUtils.exitApp, which
     * finishes the tracked activities and exits the process.
     */
    private final Task exitAction = () -> {
        long millis;
        millis = System.currentTimeMillis();
        LogUtil2.logWarn(StringDecoder2.decode(new byte[]{
        }, new byte[]{}), StringDecoder2.decode(new byte[]{
        }, new byte[]{}));
        AppUtils.exitApp();
        // Elapsed time of this body; the print below runs only when it exceeds the fixed constant,
        // and it does not change the result.
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    };

    private static final String EMPTY_STRING = "";

    /**
     * Read by isAvailable and written by setDebug; starts true through the instance initializer.
     */
    private boolean splashEnabled;
    /**
     * Read by isDebugEnabled and written by setMuted; starts true.
     */
    private boolean consentGiven = true;
    /**
     * Read by isRequesting, both here and through getInstance in checkAdInfo, and written by
     * setTestMode; starts false.
     */
    private boolean adLoadFailed = false;
    /**
     * Read by isAdShown and written by setAutoRefresh; starts false.
     */
    private boolean adShown = false;

    {
        splashEnabled = true;
    }

    /**
     * Private so that getInstance is the only way to get a manager, which is what lets checkAdInfo
     * treat getInstance() as this same object.
     */
    private AppLifecycleManager() {
        // Prevent instantiation
    }

    /**
     * Static so the anonymous activity callbacks in init can write the field; returns the Activity
     * it was given, and passing null clears the tracked Activity.
     */
    public static Activity setCurrentActivity(AppLifecycleManager manager, Activity activity) {
        long millis;
        millis = System.currentTimeMillis();
        manager.currentActivity = activity;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return activity;
    }

    /**
     * Lazily creates the single manager with double-checked locking: a first unsynchronized null
     * check, then a second check under the class lock so that two racing threads build only one
     * instance.
     */
    public static AdManagerApi getInstance() {
        long millis;
        millis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AppLifecycleManager.class) {
                try {
                    if (instance == null) {
                        AppLifecycleManager instance2 = new AppLifecycleManager();
                        // The listener is installed on the local object before it is assigned to
                        // the shared field, so no thread can observe an instance without its exit
                        // task.
                        instance2.setListener(instance2.exitAction);
                        instance = instance2;
                    }
                } catch (Throwable e) {
                    // Any failure while building is timed and printed like a normal return, then
                    // rethrown unchanged, leaving the field null for a later retry.
                    millis = System.currentTimeMillis() - millis;
                    if (millis > 1715153578535L) {
                        System.out.println(millis + StringDecoder2.decode(new byte[]{
                        }, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Copied to a local so the volatile field is read once for the return value.
        AdManagerApi instance3 = instance;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return instance3;
    }

    /**
     * True only when getRetryCount returns 2, which happens exactly when UsageTracker2 reports a
     * stored string; a stored value alone gives 1 and does not count.
     */
    private boolean isReady() {
        long millis;
        millis = System.currentTimeMillis();
        boolean hasStoredString = getRetryCount() == 2;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return hasStoredString;
    }

    /**
     * Static accessor used by the onFailed callback in checkAdInfo; it may return null if called
     * before the handler exists.
     */
    public static StatEventListener adHandlerOf(AppLifecycleManager manager) {
        long millis;
        millis = System.currentTimeMillis();
        StatEventListener gameLoginHandler = manager.adHandler;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return gameLoginHandler;
    }

    /**
     * Returns UsageTracker2's last value only while isReady holds; otherwise the result is null,
     * so callers must handle null until a stored string exists.
     */
    @Override
    public String getAdUnitId() {
        long millis;
        millis = System.currentTimeMillis();
        if (isReady()) {
            String lastValue = UsageTracker2.getInstance().getLastValue();
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return lastValue;
        }
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return null;
    }

    /**
     * Reports the adLoadFailed flag as set by setTestMode; checkAdInfo uses it to choose between
     * starting an event and registering the callback directly.
     */
    @Override
    public boolean isRequesting() {
        long millis;
        millis = System.currentTimeMillis();
        boolean z = adLoadFailed;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return z;
    }

    /**
     * Same gate as getAdUnitId: UsageTracker2's label when a stored string exists, else null.
     */
    @Override
    public String getLogTag() {
        long millis;
        millis = System.currentTimeMillis();
        if (isReady()) {
            String label = UsageTracker2.getInstance().getLabel();
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return label;
        }
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return null;
    }

    /**
     * Writes splashEnabled, the flag returned by isAvailable, not the one read by isDebugEnabled.
     */
    @Override
    public void setDebug(boolean newDebugFlag) {
        long millis;
        millis = System.currentTimeMillis();
        this.splashEnabled = newDebugFlag;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Returns consentGiven, which setMuted writes; it starts true.
     */
    @Override
    public boolean isDebugEnabled() {
        long millis;
        millis = System.currentTimeMillis();
        boolean z = consentGiven;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return z;
    }

    public boolean isAdShown() {
        long millis;
        millis = System.currentTimeMillis();
        boolean z = adShown;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return z;
    }

    /**
     * Same gate as getAdUnitId: UsageTracker2's current value when a stored string exists, else
     * null.
     */
    @Override
    public String getPositionId() {
        long millis;
        millis = System.currentTimeMillis();
        if (isReady()) {
            String currentValue = UsageTracker2.getInstance().getCurrentValue();
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return currentValue;
        }
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return null;
    }

    /**
     * Order matters: the verbose flag is forwarded to AdLauncher first, then AntiHelper is
     * attached to the process lifecycle, then activity tracking starts; activities created before
     * this call are not tracked until they are next started or resumed.
     */
    @Override
    public void init(Application application) {
        long millis;
        millis = System.currentTimeMillis();
        setVerbose(AppBootstrap2.isFeatureEnabled());

        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {


            // Created, started and resumed all make the given Activity current, so the most
            // recently entered Activity wins.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long millis;
                millis = System.currentTimeMillis();
                setCurrentActivity(AppLifecycleManager.this, activity);
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long millis;
                millis = System.currentTimeMillis();
                setCurrentActivity(AppLifecycleManager.this, activity);
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long millis;
                millis = System.currentTimeMillis();
                setCurrentActivity(AppLifecycleManager.this, activity);
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            // Paused, stopped and state saving leave currentActivity unchanged, so a backgrounded
            // Activity stays tracked until it is destroyed or another one takes over.
            @Override
            public void onActivityPaused(Activity activity) {
                long millis;
                millis = System.currentTimeMillis();
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long millis;
                millis = System.currentTimeMillis();
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long millis;
                millis = System.currentTimeMillis();
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }

            // Clears the field only when the destroyed Activity is the tracked one; destroying an
            // older Activity after a newer one was tracked keeps the newer reference.
            @Override
            public void onActivityDestroyed(Activity activity) {
                long millis;
                millis = System.currentTimeMillis();
                if (currentActivity == activity) {
                    setCurrentActivity(AppLifecycleManager.this, null);
                }
                millis = System.currentTimeMillis() - millis;
                if (millis > 1715153578534L) {
                    System.out.println(millis + StringDecoder2.decode(new byte[]{
                    }, new byte[]{}));
                }
            }
        });
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Checks the stored string before the stored value, so when both exist the result is 2; 1
     * means only a stored value, and 0 means neither.
     */
    @Override
    public int getRetryCount() {
        long millis;
        millis = System.currentTimeMillis();
        if (UsageTracker2.getInstance().hasStoredString()) {
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return 2;
        } else if (UsageTracker2.getInstance().hasStoredValue()) {
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return 1;
        } else {
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return 0;
        }
    }

    /**
     * May be null before init, before any Activity is created, or after the tracked Activity is
     * destroyed.
     */
    @Override
    public Activity getCurrentActivity() {
        long millis;
        millis = System.currentTimeMillis();
        Activity activity = currentActivity;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return activity;
    }

    /**
     * Returns true only when UsageTracker2 already has a stored string, after unregistering the
     * callback; every other path returns false.
     */
    @Override
    public boolean checkAdInfo(LoginCallback2 callback) {
        long millis;
        millis = System.currentTimeMillis();
        // Lazy creation shared with setLoaderCallback, so whichever runs first builds the handler
        // and the other reuses it.
        if (adHandler == null) {
            adHandler = new GameLoginHandler();
        }
        // An enabled handler short-circuits: an info line is logged, and the callback is neither
        // registered nor unregistered.
        if (adHandler.isEnabled()) {
            LogUtil2.logInfo(StringDecoder2.decode(new byte[]{
            }, new byte[]{}), StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return false;
        }
        // No stored string yet: either start an event through the handler or register the callback
        // directly, and report false in both cases.
        if (!UsageTracker2.getInstance().hasStoredString()) {
            // getInstance() is this same manager, because the constructor is private, so this
            // reads the adLoadFailed flag set by setTestMode.
            if (getInstance().isRequesting()) {
                // The device id is passed for both trailing arguments; only onFailed in this
                // callback set does any work beyond timing.
                adHandler.onEvent(new TaskCallbacks() {

                    @Override
                    public void dismissDialog() {
                        long millis;
                        millis = System.currentTimeMillis();
                        millis = System.currentTimeMillis() - millis;
                        if (millis > 1715153578534L) {
                            System.out.println(millis + StringDecoder2.decode(new byte[]{
                            }, new byte[]{}));
                        }
                    }

                    @Override
                    public void showPrivacyNotAcceptedError() {
                        long millis;
                        millis = System.currentTimeMillis();
                        millis = System.currentTimeMillis() - millis;
                        if (millis > 1715153578534L) {
                            System.out.println(millis + StringDecoder2.decode(new byte[]{
                            }, new byte[]{}));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        long millis;
                        millis = System.currentTimeMillis();
                        millis = System.currentTimeMillis() - millis;
                        if (millis > 1715153578534L) {
                            System.out.println(millis + StringDecoder2.decode(new byte[]{
                            }, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPaused() {
                        long millis;
                        millis = System.currentTimeMillis();
                        millis = System.currentTimeMillis() - millis;
                        if (millis > 1715153578534L) {
                            System.out.println(millis + StringDecoder2.decode(new byte[]{
                            }, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        long millis;
                        millis = System.currentTimeMillis();
                        // Registers the original callback through the static accessor only when
                        // the failure message equals one decoded constant; any other message,
                        // including null, leaves it unregistered.
                        if (StringDecoder2.decode(new byte[]{
                        }, new byte[]{}).equals(message)) {
                            adHandlerOf(AppLifecycleManager.this).registerCallback(callback);
                        }
                        millis = System.currentTimeMillis() - millis;
                        if (millis > 1715153578534L) {
                            System.out.println(millis + StringDecoder2.decode(new byte[]{
                            }, new byte[]{}));
                        }
                    }
                }, DeviceInfo2.getDeviceId(Utils.getApp()), DeviceInfo2.getDeviceId(Utils.getApp()));
            } else {
                // With the flag off, the callback is registered immediately and no event is
                // started.
                adHandler.registerCallback(callback);
            }
            millis = System.currentTimeMillis() - millis;
            if (millis > 1715153578535L) {
                System.out.println(millis + StringDecoder2.decode(new byte[]{
                }, new byte[]{}));
            }
            return false;
        }
        // A stored string already exists, so a previously registered callback is removed before
        // reporting success.
        adHandler.unregisterCallback(callback);
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return true;
    }

    /**
     * Replaces the exit task installed by getInstance; passing null leaves getListener returning
     * null.
     */
    @Override
    public void setListener(Task listener) {
        long millis;
        millis = System.currentTimeMillis();
        this.exitHandler = listener;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Same value as adHandlerOf, but as an instance method; null until a handler has been created.
     */
    @Override
    public StatEventListener get() {
        long millis;
        millis = System.currentTimeMillis();
        StatEventListener gameLoginHandler = this.adHandler;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return gameLoginHandler;
    }

    /**
     * Writes consentGiven, which isDebugEnabled returns.
     */
    @Override
    public void setMuted(boolean muted) {
        long millis;
        millis = System.currentTimeMillis();
        this.consentGiven = muted;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Writes adShown, which isAdShown returns.
     */
    @Override
    public void setAutoRefresh(boolean autoRefresh) {
        long millis;
        millis = System.currentTimeMillis();
        this.adShown = autoRefresh;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Creates the handler on first use like checkAdInfo, then hands the config to it, so a config
     * applied here is kept for later checkAdInfo calls.
     */
    @Override
    public void setLoaderCallback(SimpleCallback config) {
        long millis;
        millis = System.currentTimeMillis();
        if (adHandler == null) {
            adHandler = new GameLoginHandler();
        }
        adHandler.applyConfig(config);
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Stores nothing on this manager; the flag is passed straight to AdLauncher, and init calls
     * this with AppBootstrap2's feature flag.
     */
    @Override
    public void setVerbose(boolean enabled) {
        long millis;
        millis = System.currentTimeMillis();
        AdLauncher.setEnabled(enabled);
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * Returns splashEnabled, which starts true and is changed only by setDebug.
     */
    @Override
    public boolean isAvailable() {
        long millis;
        millis = System.currentTimeMillis();
        boolean z = splashEnabled;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns exitAction unless setListener has replaced it.
     */
    @Override
    public Task getListener() {
        long millis;
        millis = System.currentTimeMillis();
        Task listener = this.exitHandler;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes adLoadFailed, which isRequesting returns and checkAdInfo branches on.
     */
    @Override
    public void setTestMode(boolean isTestMode) {
        long millis;
        millis = System.currentTimeMillis();
        adLoadFailed = isTestMode;
        millis = System.currentTimeMillis() - millis;
        if (millis > 1715153578535L) {
            System.out.println(millis + StringDecoder2.decode(new byte[]{
            }, new byte[]{}));
        }
    }
}
