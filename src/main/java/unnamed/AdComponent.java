/*
 * Declares the lifecycle every ad component must implement: loading, readiness, view creation,
 * activity binding, pause, resume, exposure, update, close and release. The component is built
 * around one AdComponentRequest, which it keeps for its whole life and hands out through
 * getHolder.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class AdComponent {
    private final AdComponentRequest holder;

    public AdComponent(AdComponentRequest holder) {
        this.holder = holder;
    }

    /**
     * The listener is stored on the holder through setListener, not on the component.
     */
    public void addListener(EmptyListener emptyListener) {
        holder.setListener(emptyListener);
    }

    public AdComponentRequest getHolder() {
        return holder;
    }

    public abstract void close();

    public abstract ShownAdInfo createView();

    public abstract boolean isReady();

    public abstract void load();

    public abstract void attachActivity(final Activity activity);


    public abstract void bind(final Activity activity, @NonNull AdComponentRequest holder);

    public abstract void onActivityResume(Activity activity);

    public abstract void release();

    public abstract void onExpose();
    public abstract void update();
    public abstract void pause();

}
