/*
 * Downloads a strategy file over HTTP in a background task and writes it to the file StrategyCache
 * picks for a name, or writes given text there directly. Both paths go through write, which
 * replaces the file's whole content.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an auto-strategy file from its address and keeps it in StrategyCache's files, under the
 * strategy's name; StrategyCache then reads it.
 */
public class RemoteDataSource {

    /** Told the strategies that StrategyCache processed. */
    public interface ProcessAdListener extends ResultCallback2<List<StrategyBundle.Strategy>> {
        void processSuccess(List<StrategyBundle.Strategy> volumes);

        /**
         * Implementers write only processSuccess, and results arriving through onResult are
         * forwarded to it.
         */
        @Override
        default void onResult(List<StrategyBundle.Strategy> volumes) {
            processSuccess(volumes);
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final StrategyCache cache;

    public RemoteDataSource(StrategyCache cache) {
        this.cache = cache;
    }

    /** Downloads the url into the cache file named cacheName, then hands its path on. */
    public void fetchData(String url, String cacheName, ResultCallback10<String> callback) {
        // execute blocks, so the request and the write run inside the background task, and the
        // callback is invoked from there too.
        BackgroundExecutor2.executeOnBackground(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx answer, or one without a body, reports the HTTP status code as text,
                // for example "404".
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onError(String.valueOf(response.code()));
                    return;
                }
                File file = write(cacheName, response.body().bytes());
                callback.onSuccess(file.getPath());
            } catch (IOException | IllegalArgumentException e) {
                callback.onError(e.getMessage());
            }
        });
    }

    public void saveData(String cacheName, String data) {
        try {
            write(cacheName, data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Failures here are only logged, and the caller is not told.
            LogUtils.logError(null, String.valueOf(e));
        }
    }

    private File write(String cacheName, byte[] data) throws IOException {
        File file = cache.getCacheFile(cacheName);
        // FileOutputStream without append truncates, so older content under the same name is
        // replaced.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
