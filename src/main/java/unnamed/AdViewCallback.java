/*
 * Defines the contract for a view-based component: createView builds a view under a parent,
 * attachView binds it with a size and extras, and the other methods deliver events, load and click
 * data, and a final release.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdViewCallback {
    interface ViewLifecycle {
        void start();
        void pause();
        void resume();
        void destroy();
    }

    interface IntCallback {
        void onResult(int status);
    }

    View createView(ViewGroup parent);

    /**
     * The outcome is reported as an int status through onComplete rather than as a return value.
     */
    void attachView(View view, List<String> list, int width, int height,
            IntCallback onComplete, Map<String, Object> extra);

    void onEvent(int event, @Nullable Map<String, Object> data);

    void onLoaded(Map<String, Object> data);

    void onClicked(Map<String, Object> data);

    void notifyExtras(@Nullable Map<String, Object> data);

    void release();
}
