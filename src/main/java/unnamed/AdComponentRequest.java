/*
 * A plain mutable holder filled through setters before it is passed on. Nothing here validates or
 * cross-checks the values, and getters return exactly what was last set, apart from the context
 * fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * What a caller asks an ad component for (ComponentManager.getAdProvider().createComponent): the
 * position (tag: set as ad key, url or placement id), where to show it (activity, container, view
 * holder), whether to use the cache and to intercept the back key, and the listener.
 */
public class AdComponentRequest {

    private Context context;
    private Activity activity;
    private String tag;
    private String source;
    private String price;
    private ViewGroup container;
    private AdViewHolder viewHolder;
    /**
     * Caching is on unless turned off; every other flag starts false.
     */
    private boolean cacheEnabled = true;
    private boolean autoLoad;
    private boolean interceptBackKey;
    private boolean closingByBackKey;
    private String extraData;
    private boolean light;
    private EmptyListener listener;

    public Context getContext() {
        // Falls back to the activity when no context was set, so setting only the activity is
        // enough. It returns null if neither was set.
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The position code. */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * setTag, setAdKey, setUrl and setPlacementId all write the one tag field. Whichever runs last
     * wins, and getTag cannot tell which kind of value it holds.
     */
    public void setAdKey(String key) {
        this.tag = key;
    }

    public void setUrl(String url) {
        this.tag = url;
    }

    public void setPlacementId(String placementId) {
        this.tag = placementId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Writes the same field as setContainer, so the later of the two calls wins.
     */
    public void setViewGroup(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    public AdViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(AdViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /**
     * Intercepting the back key and closing by the back key are separate flags; this class does
     * not tie one to the other.
     */
    public boolean getInterceptBackKey() {
        return interceptBackKey;
    }

    public void setInterceptBackKey(boolean interceptBackKey) {
        this.interceptBackKey = interceptBackKey;
    }

    public boolean getClosingByBackKey() {
        return closingByBackKey;
    }

    public void setClosingByBackKey(boolean closingByBackKey) {
        this.closingByBackKey = closingByBackKey;
    }

    /** Whether the ad shows in a light style (the page's light flag). */
    public void setLight(boolean light) {
        this.light = light;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public EmptyListener getListener() {
        return listener;
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void setListener(EmptyListener listener) {
        this.listener = listener;
    }
}
