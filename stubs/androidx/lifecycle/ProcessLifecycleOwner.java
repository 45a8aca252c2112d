// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (lifecycle-process, Google Maven only): the app
// process's lifecycle, started while one of its activities is started and stopped when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private Lifecycle.State state = Lifecycle.State.CREATED;
    private Application watched;
    private int started;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Only a LifecycleEventObserver fits here, and it gets no catch-up events; AndroidX's
            // registry replays them to a new observer.
            observers.add((LifecycleEventObserver) observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        Application app = ActivityThread.currentApplication();
        if (app != null && app != INSTANCE.watched) {
            INSTANCE.watched = app;
            INSTANCE.started = 0;
            app.registerActivityLifecycleCallbacks(INSTANCE.counter);
        }
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(this, event);
        }
    }

    private final Application.ActivityLifecycleCallbacks counter = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // Only ON_START and ON_STOP are sent here, ON_STOP immediately; AndroidX also sends
            // ON_RESUME and ON_PAUSE and delays ON_PAUSE and ON_STOP by 700 ms.
            if (started++ == 0) dispatch(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) dispatch(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
