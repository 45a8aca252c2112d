/*
 * A process-wide registry that starts content loads through ContentSdk and remembers the
 * InfoLoader each successful load returns. Each result is keyed by the pair's value. loadInfo
 * sends the request; its listener hands results to MainThreadPoster.runOnMain, which stores the
 * loader and then calls the callback with the list. getLoader later returns the stored loader for
 * a channel, or null if none has loaded yet.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderRegistry {
    private final Map<String, InfoLoader> loaders = new HashMap<>();

    /**
     * A holder class, so INSTANCE is created when getInstance is first called.
     */
    public static class Holder {
        private static final InfoLoaderRegistry INSTANCE = new InfoLoaderRegistry();

        private Holder() {
        }

        public static InfoLoaderRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static InfoLoaderRegistry getInstance() {
        return Holder.getInstance();
    }


    /**
     * pair.value is the channel passed to newBuilder and becomes the map key, while pair.key is
     * used as the sub-channel id. Each request asks for 20 items with a timeout setting of 5000.
     */
    public void loadInfo(@Nullable Context context, StringPair pair, @Nullable Function1<? super List<String>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(pair.value);
        builder.baiduSubChannelId(pair.key);
        builder.requestTimeout(5000);
        builder.pageSize(20);
        InfoParams infoParams = builder.listener(new InfoListener() {
            // Stores the loader before the callback runs, so the callback can already find it with
            // getLoader. A second load for the same value replaces the earlier loader.
            private void notifyLoaded(StringPair item, InfoLoader loader, Function1 cb, List list) {
                getLoaders(InfoLoaderRegistry.this).put(item.value, loader);
                if (cb != null) {
                    cb.invoke(list);
                }
            }

            @Override
            public void onLoaded(@NonNull InfoLoader loader, @androidx.annotation.Nullable List<String> list) {
                MainThreadPoster.runOnMain(() -> notifyLoaded(pair, loader, callback, list));
            }

            @Override
            public void onLoadFailed(String s) {
                // A failure stores nothing and calls the callback with null instead of a list, so
                // callers must handle null.
                MainThreadPoster.runOnMain(() -> {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                });
            }
        }).build();
        ContentSdk.api().load(context, infoParams);
    }

    /**
     * The containsKey check makes an absent channel return null.
     */
    public InfoLoader getLoader(String channelId) {
        if (!loaders.containsKey(channelId))
            return null;
        return loaders.get(channelId);
    }

    /**
     * Static accessor that lets the anonymous listener reach the private map.
     */
    public static Map getLoaders(InfoLoaderRegistry loaderMap) {
        return loaderMap.loaders;
    }
}
