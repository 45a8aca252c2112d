/*
 * Keeps process-wide Volley request queues that run over OkHttp, creating each lazily on the first
 * request for it. getAppQueue builds its queue from the application object with a small thread
 * pool, and getContextQueue builds one from the caller's context with a larger pool. Both go
 * through createQueue, which sets up disk caching, the OkHttp stack and delivery, then starts the
 * queue.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueHolder {
    private static RequestQueue contextQueue;
    private static RequestQueue appQueue;
    private static RequestQueue spareQueue;
    
    private RequestQueueHolder() {
    }
    
    /**
     * Synchronized so that concurrent first calls create one queue. The thread count is cores
     * minus one, clamped to 1..4: 8 cores give 4, 2 give 1, and 1 core gives max(1,0) = 1.
     */
    public static synchronized RequestQueue getAppQueue() {
        int cores = Runtime.getRuntime().availableProcessors();
        
        if (appQueue == null) {
            Application application = AppHelper.getApplication();
            
            cores--;
            appQueue = createQueue(application, Math.max(1, Math.min(4, cores)));
        }
        
        return appQueue;
    }
    
    /**
     * Returns a new, started queue on every call, and cores becomes the network dispatcher thread
     * count. Responses are handed to AsyncTask.SERIAL_EXECUTOR, so callbacks run one at a time off
     * the main thread.
     */
    public static RequestQueue createQueue(Context context, int cores) {
        // The cache lives in a subdirectory of the app cache directory named by the string from
        // l1l1l.iIll.
        File cacheFile = new File(context.getCacheDir(),
                l1l1l.iIll(new byte[]{},
                new byte[]{}));
        
        OkHttpClient client = new OkHttpClient.Builder().build();
        
        OkHttpStack stack = new OkHttpStack(client);
        BasicNetwork network = new BasicNetwork(stack);
        
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheFile), network, cores, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // Without start the queue accepts requests but never dispatches them.
        requestQueue.start();
        
        return requestQueue;
    }
    
    /**
     * The context is used only on the first call; later calls return the existing queue whatever
     * context they pass. The thread count is at least 6: 4 cores give 6, 12 give 11.
     */
    public static synchronized RequestQueue getContextQueue(Context context) {
        int cores = Runtime.getRuntime().availableProcessors();
        
        if (contextQueue == null) {
            cores--;
            contextQueue = createQueue(context, Math.max(6, cores));
        }
        
        return contextQueue;
    }
}
