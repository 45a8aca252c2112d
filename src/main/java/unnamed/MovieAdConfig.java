/*
 * Carries one movie ad's settings as deserialized by fastjson, whose JSONField names map JSON keys
 * to these public fields. startPreload hands image warming to the main thread, where the main, sub
 * and movie image URLs are each fetched into Glide's cache so later displays can load from disk.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class MovieAdConfig {
    public static class MovieAdConfigBase extends LeveledHolder {
    }

    @JSONField(name = "img")
    public String imgUrl;

    @JSONField(name = "subImg")
    public String subImgUrl;

    @JSONField(name = "movieImg")
    public String movieImgUrl;

    @JSONField(name = "action")
    public String action;

    /**
     * The JSON key keeps the spelling "erlouImgDispalyCondition" and must match the payload
     * exactly; only the Java field name differs.
     */
    @JSONField(name = "erlouImgDispalyCondition")
    public int erlouImgDisplayCondition;

    public void startPreload() {
        // The Glide requests are queued on the main thread through MainThreadPoster.
        MainThreadPoster.runOnMain(this::preloadImages);
    }

    private void preloadImages() {
        // DATA caching keeps the original downloaded bytes on disk and IMMEDIATE puts these ahead
        // of normal requests; the application context ties the preloads to the app, not to an
        // activity.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(AppHelper.getApplication()).load(imgUrl).apply(options).preload();
        Glide.with(AppHelper.getApplication()).load(subImgUrl).apply(options).preload();
        Glide.with(AppHelper.getApplication()).load(movieImgUrl).apply(options).preload();
    }
}
