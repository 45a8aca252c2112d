/*
 * Declares the screen-side operations an ad component can ask of its host: resources and the
 * activity, task posting and UI-thread runs, the feed container and GL surface, and loading and
 * banner toggles.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

/**
 * 视图类回调，主要处理页面操作
 */
public interface AdHostView {
    Resources getResources();

    void enableOnBackPressed(boolean isFree);

    void postTask(Runnable runnable);

    void runOnUiThread(Runnable runnable);

    FeedAdContainerView getFeedAdContainer();
    void setLoadingState(boolean isLoading);

    Activity getActivity();

    void setBannerVisible(boolean show);

    GLSurfaceView getGlSurfaceView();
}
