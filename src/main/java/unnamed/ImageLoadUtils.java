/*
 * Loads remote images through Glide and Lottie animations through LottieCompositionFactory or
 * LottieAnimationView. It chooses between them by the lowercased URL suffix, or by whether a
 * Lottie URL is given. Image loads use the DATA disk-cache strategy when the URL ends with
 * dataCacheSuffix, and otherwise default caching with an optional size override or placeholder.
 * Lottie helpers load by URL, loop forever where they set repeat count -1, and report through
 * optional listeners or LoadCallback. The preload helpers only warm the Glide or Lottie caches and
 * touch no view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class ImageLoadUtils {

    // 以此结尾的图片使用 DATA 磁盘缓存
    private static final String dataCacheSuffix = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Matched against url.toLowerCase(), so this suffix and secondAnimationSuffix can only match
     * if they are lowercase themselves.
     */
    private static final String animationSuffix = StringDecoder2.decode(new byte[] {}, new byte[] {});

    private static final String secondAnimationSuffix = StringDecoder2.decode(new byte[] {}, new byte[] {});

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int drawable) {
        // A null view or an empty URL returns without starting a request, so the view keeps
        // whatever it already shows.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(dataCacheSuffix)) {
            // DATA caches the original downloaded bytes rather than the transformed result. The
            // drawable argument is not applied in this branch.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            RequestOptions requestOptions = new RequestOptions().error(drawable).fallback(drawable);
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Width and height of 0 fail the size check in loadImageResized, so Glide sizes the image
        // to the view.
        loadImageResized(context, imageView, url, 0, 0);
    }

    public static void loadLottieFromUrl(LottieAnimationView lottieAnimationView, String url,
            LottieOnCompositionLoadedListener compositionLoadedListener, LottieListener<Throwable> failureListener) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) {
            return;
        }
        lottieAnimationView.setAnimationFromUrl(url);
        // Null listeners are skipped. addLottieOnCompositionLoadedListener adds to earlier
        // listeners instead of replacing them, so repeated calls on the same view stack them up.
        if (failureListener != null) {
            lottieAnimationView.setFailureListener(failureListener);
        }
        if (compositionLoadedListener != null) {
            lottieAnimationView.addLottieOnCompositionLoadedListener(compositionLoadedListener);
        }
        // -1 表示无限循环
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
    }

    public static void loadImageResized(Context context, ImageView imageView, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(dataCacheSuffix)) {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // The override applies only when both sides are positive: 300x200 resizes the image,
            // while 300x0 keeps Glide's default sizing.
            if (width > 0 && height > 0) {
                requestOptions = requestOptions.override(width, height);
            }
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            if (width > 0 && height > 0) {
                requestOptions = requestOptions.override(width, height);
            }
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    public static void loadLottieOrImage(LottieAnimationView lottieAnimationView, String lottieUrl, String imageUrl,
            LoadCallback loadCallback) {
        // A non-empty lottieUrl always takes the Lottie path, and imageUrl is then ignored. If
        // lottieAnimationView is null on that path, loadLottieFromUrl returns early and
        // loadCallback is never called.
        if (!TextUtils.isEmpty(lottieUrl)) {
            loadLottieFromUrl(lottieAnimationView, lottieUrl, composition -> {
                if (loadCallback != null) {
                    loadCallback.success();
                }
            }, e -> {
                if (loadCallback != null) {
                    loadCallback.error();
                }
            });
        } else {
            // Otherwise Glide loads imageUrl at IMMEDIATE priority straight into the
            // LottieAnimationView, which is an ImageView.
            Glide.with(lottieAnimationView.getContext()).load(imageUrl).priority(Priority.IMMEDIATE)
            .listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    if (loadCallback != null) {
                        loadCallback.error();
                    }
                    // Returning false lets Glide go on with its normal handling, so the target
                    // still receives the error placeholder or the loaded drawable after the
                    // callback runs.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    if (loadCallback != null) {
                        loadCallback.success();
                    }
                    return false;
                }
            }
            ).into(lottieAnimationView);
        }
    }

    private static void downloadLottieAnimation(LottieAnimationView lottieView, String url) {
        MainThreadPoster.postWorkerNow(new Runnable() {

            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    connection.connect();

                    // An error stream, or any status other than 200, ends the task without loading
                    // anything.
                    if (connection.getErrorStream() != null || connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }

                    String type = connection.getContentType();
                    // The content type picks the path. The first decoded type is read as a zip
                    // stream; the second lets the view fetch the URL itself.
                    if (type.contains(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                        InputStream inputStream = connection.getInputStream();
                        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                        // The cache key passed to fromZipStream is null, so the parsed composition
                        // is not stored in Lottie's cache.
                        LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {

                            @Override
                            public void onResult(LottieComposition composition) {
                                lottieView.setComposition(composition);
                                lottieView.setRepeatCount(-1);
                                lottieView.playAnimation();
                                // The streams and the connection are closed in the success
                                // listener, after Lottie has finished reading the zip.
                                try {
                                    zipInputStream.close();
                                    inputStream.close();
                                    connection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        );
                    } else if (type.contains(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                        lottieView.setAnimationFromUrl(url);
                        lottieView.setRepeatCount(-1);
                        lottieView.playAnimation();
                        connection.disconnect();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        );
    }

    public static void preloadAnimation(Context context, LottieAnimationView lottieView, String url) {
        if (TextUtils.isEmpty(url) || lottieView == null) {
            return;
        }
        // Animation URLs warm Lottie's cache using the application context, and the returned task
        // is discarded. Other URLs are preloaded by Glide at their original size.
        if (url.toLowerCase().endsWith(animationSuffix)) {
            LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
        } else {
            Glide.with(context).load(url).preload();
        }
    }

    public static void loadLottie(LottieAnimationView lottieAnimationView, String lottieUrl, String imageUrl) {
        loadLottieOrImage(lottieAnimationView, lottieUrl, imageUrl, null);
    }

    public static void loadLottieDefault(LottieAnimationView lottieAnimationView, String url) {
        loadLottieFromUrl(lottieAnimationView, url, null, null);
    }

    public static void loadLottieSync(LottieAnimationView lottieAnimationView, String url) {
        try {
            // fromUrlSync blocks the calling thread until the download and parse finish. Any
            // exception along the way is caught and printed.
            lottieAnimationView.setComposition(
                    LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), url).getValue());
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void preloadLottie(String url) {
        // The result task is discarded, so callers learn nothing of success or failure.
        LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
    }

    public static void loadAnimation(Context context, LottieAnimationView lottieView, String url) {
        if (TextUtils.isEmpty(url) || lottieView == null) {
            return;
        }
        // Both suffixes take the same Lottie path, and neither sets a repeat count. A URL that
        // matches neither falls back to loadImage into the same view.
        if (url.toLowerCase().endsWith(animationSuffix)) {
            lottieView.setAnimationFromUrl(url);
            lottieView.playAnimation();
        } else if (url.toLowerCase().endsWith(secondAnimationSuffix)) {
            lottieView.setAnimationFromUrl(url);
            lottieView.playAnimation();
        } else {
            loadImage(context, lottieView, url);
        }
    }
}
