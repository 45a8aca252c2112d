/*
 * Wraps a list scroll listener so that an ImageLoader pauses during touch scrolling or flinging,
 * unless the constructor flags allow loading in that state, and resumes whenever the list becomes
 * idle. After its own handling, every scroll event is passed on to an optional wrapped listener.
 */
package unnamed;

import android.widget.AbsListView;

public class LoadingScrollListener implements AbsListView.OnScrollListener {
    private final AbsListView.OnScrollListener scrollListener;
    /**
     * True means loading continues in that scroll state instead of pausing.
     */
    private final boolean loadOnTouchScroll, loadOnFling;

    public LoadingScrollListener(ImageLoader imageLoader, boolean loadOnTouchScroll, boolean loadOnFling) {
        this(imageLoader, loadOnTouchScroll, loadOnFling, null);
    }

    /**
     * scrollListener may be null; in that case events are not forwarded anywhere.
     */
    public LoadingScrollListener(ImageLoader imageLoader, boolean loadOnTouchScroll, boolean loadOnFling, AbsListView.OnScrollListener scrollListener) {

        loader = imageLoader;
        this.loadOnTouchScroll = loadOnTouchScroll;
        this.loadOnFling = loadOnFling;
        this.scrollListener = scrollListener;
    }

    private ImageLoader loader;

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        if (scrollListener != null) {
            scrollListener.onScroll(absListView, i, i1, i2);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Idle always resumes, which undoes a pause from either of the other two states.
        switch (i) {
            case SCROLL_STATE_FLING:
                if (!loadOnFling) {
                    loader.pause();
                }
                break;
            case SCROLL_STATE_IDLE:
                loader.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (!loadOnTouchScroll) {
                    loader.pause();
                }
                break;
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(absListView, i);
        }

    }
}
