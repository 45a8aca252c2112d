/*
 * Attaches a backup AdLoader to a primary loader, but only when the primary reports it is ready.
 * Both static methods take the same path: note the start time, log, return early on a null
 * primary, choose the backup, call setBackupLoader if isReady is true, log in either branch, then
 * run the elapsed-time check. They differ only in how the backup is chosen. loadAdWithBackup lets
 * a non-null third loader override the second, while loadAd uses the primary itself when no backup
 * is given. The class holds no mutable state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadDispatcher2 {
    /**
     * Tag passed to every log call in this class; it is decoded once, when the class loads.
     */
    private static final String LOG_TAG = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    private static final String REPORT_TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * 在广告加载器就绪时为其设置备用广告加载器
     * @param adLoader 广告加载器
     * @param backupAdLoader 备用广告加载器
     * @param lastResortAdLoader 不为空时替代备用广告加载器
     */
    public static void loadAdWithBackup(AdLoader adLoader, AdLoader backupAdLoader,
                                        AdLoader lastResortAdLoader) {
        // Start time for the elapsed-time check made before each return.
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                new byte[] {}));
        // A null primary is only logged, and the method returns without looking at either backup
        // argument.
        if (adLoader == null) {
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
            // check is repeated at every exit of both methods.
            if (elapsed > 1715153578753L) {
                System.out.println(elapsed + StringDecoder2
                        .decode(new byte[] {}, new byte[] {}));
            }

            return;
        }
        // A non-null last resort always wins: (A, B, C) attaches C, while (A, B, null) attaches B.
        // If both are null, null is what gets attached.
        if (lastResortAdLoader != null) {
            backupAdLoader = lastResortAdLoader;
        }


        // The backup is attached only when the primary is ready. The log line carries the source
        // type, position id and priority.
        if (adLoader.isReady()) {
            adLoader.setBackupLoader(backupAdLoader);
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getSource()
                    .getSourceType() + StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getPositionId() + StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getPriority() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else {
            // Not ready: the same fields are logged, but no backup is attached.
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getSource().getSourceType() + StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getPositionId() + StringDecoder2.decode(new byte[] {},
                    new byte[] {}) + adLoader
                    .getPriority() + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578753L) {
            System.out.println(elapsed + StringDecoder2
                    .decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * 在广告加载器就绪时为其设置备用广告加载器
     * @param adLoader 广告加载器
     * @param fallBackAdLoader 备用广告加载器，为空时使用广告加载器本身
     */
    public static void loadAd(AdLoader adLoader, AdLoader fallBackAdLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                new byte[] {}));
        // Unlike loadAdWithBackup, a null primary returns here with no second log line.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578753L) {
                System.out.println(elapsed + StringDecoder2
                        .decode(new byte[] {}, new byte[] {}));
            }

            return;
        }
        // A null fallback makes the primary its own backup, so setBackupLoader never receives null
        // here; loadAd(A, null) calls A.setBackupLoader(A).
        if (fallBackAdLoader == null) {
            fallBackAdLoader = adLoader;
        }


        // Same rule as above: nothing is attached to a loader that is not ready.
        if (adLoader.isReady()) {
            adLoader.setBackupLoader(fallBackAdLoader);
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        } else {
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578753L) {
            System.out.println(elapsed + StringDecoder2
                    .decode(new byte[] {}, new byte[] {}));
        }

    }
}
