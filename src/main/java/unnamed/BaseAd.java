/*
 * Base class for one ad network's ad: subclasses name the network and perform the load in doLoad,
 * while this class keeps a volatile ready flag and reports it. load runs doLoad synchronously and
 * then passes isReady() to the callback. A subclass must therefore call setReady before doLoad
 * returns for the callback to report success; reset clears the flag again. Many other methods
 * return fixed defaults (priority 0, not outdated, available, not blocked, no placement id) that
 * subclasses can override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseAd {

    /**
     * Receives the load outcome. load calls it with the current ready flag and a null param.
     */
    public interface LoadCallback {
        /**
         * 广告加载回调
         *
         * @param success 是否成功
         * @param param   回调参数，可以是 null。
         */
        void onResult(boolean success, String param);
    }

    /**
     * 广告是否准备好可展示
     */
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isReady = ready;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    /**
     * 重置状态。
     */
    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        ready = false;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Written by setReady and reset and read by isReady. It is volatile so that a value set on one
     * thread is seen by readers on other threads.
     */
    private volatile boolean ready;

    /**
     * Public and true by default; nothing in this class reads it.
     */
    public boolean enabled = true;

    /**
     * 获取网络名称
     */
    public abstract String getNetworkName();

    /** The network's name, under the names the loaders and the source mapping read it. */
    public String getSourceName() {
        return getNetworkName();
    }

    public String getSourceType() {
        return getNetworkName();
    }

    public String getSourceKey() {
        return getNetworkName();
    }

    public String getName() {
        return getNetworkName();
    }

    /**
     * The callback is optional. If a subclass sets ready only later, for example from an
     * asynchronous result, the callback here has already been given false.
     */
    public void load(Context context, AdConfig config, LoadCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        doLoad(context, config);
        if (callback != null) {
            callback.onResult(isReady(), null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass hook that performs the actual load. It must call setReady on success for load and
     * isReady to report true.
     */
    public abstract void doLoad(Context activity, AdConfig config);

    /**
     * The message is not used; the body only does the timing check.
     */
    public void reportError(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReady() {
        long currentTimeMillis = System.currentTimeMillis();
        ready = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the network name, the same value as getSourceName and its sibling getters.
     */
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = getNetworkName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Default priority is 0 unless a subclass overrides it.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Logs a warning made of the network name plus a fixed decoded suffix. The isError argument
     * does not change what is logged.
     */
    public void logStatus(boolean isError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logWarning(null, getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isOutdated() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * @param priority level
     * @return available
     */
    @Deprecated
    public boolean checkAvailable(int priority) {
        // Reports available for any priority by default.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns no placement id by default, so callers must handle null.
     */
    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * @param priority level
     * @return isBlocked
     */
    @Deprecated
    public boolean isBlocked(int priority) {
        // Reports not blocked for any priority by default.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void bindActivity(Activity activity) {
        // Does nothing by default apart from the timing check.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578782L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
