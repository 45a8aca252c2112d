/*
 * Starts file downloads through the system DownloadManager, records each caller key by download
 * id, and reacts to two broadcasts that the constructor registers. When a download-complete
 * broadcast arrives, the finished file's path is read from the DownloadManager row and passed to
 * AppPackageUtils.startFileIntent, and the download's key leaves pendingKeys. When the package
 * broadcast names a package found in silentKeys, that app is launched and the name is removed.
 * After either event, checkAndRelease unregisters both receivers, clears all state and drops the
 * singleton once both lists are empty, so the next getInstance builds a fresh tracker that
 * registers again.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DownloadTracker 是一个单例类，用于处理 Android 应用程序中的文件下载和安装操作。
 * 单例设计模式可以确保 DownloadTracker 在整个应用程序中只有一个实例。这种设计避免了重复的资源分配，
 * 并保证在应用程序的不同部分中共享相同的实例。
 * 它通过内部的`BroadcastReceiver`监听下载完成事件，
 * 并在下载完成后自动安装下载的 APK 文件。具体来说，类中的`onReceive`方法被重写，当下载完成时，会通过下载 ID 查询
 * 相应的文件路径，然后调用`AppPackageUtils.installApk`方法来安装下载的 APK 文件。
 */
public class DownloadTracker {
    // synchronizedList 和 volatile
    // 在多线程环境下，可以使用 Collections.synchronizedList 来保证线程安全的列表操作，以及使用 volatile 来确保变量的可见性。在代码中，pendingKeys 和 silentKeys 使用了 synchronizedList 来保证线程安全。另外，instance
    // 变量使用了 volatile 来确保多线程下的可见性
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadCompleteReceiver;
    private static volatile DownloadTracker instance;
    /**
     * Keys of downloads enqueued with a non-empty key and not yet reported complete; an entry is
     * removed in the download-complete receiver.
     */
    private List<String> pendingKeys;
    /**
     * Keys of silent downloads; each is matched against the package name in the package broadcast
     * and removed there, so a silent download keeps the tracker alive past its completion.
     */
    private List<String> silentKeys;
    /**
     * Lets the completion broadcast, which carries only a download id, find the caller's key;
     * entries are removed only in cleanup.
     */
    private ConcurrentHashMap<Long, String> idToKey;
    private Context appContext;
    /**
     * Obtained lazily in enqueueDownload and read by the completion receiver through
     * getDownloadManager.
     */
    private DownloadManager downloadManager;

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold an
     * activity, and registers both receivers at once, so the tracker listens from creation until
     * cleanup.
     */
    private DownloadTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.pendingKeys = Collections.synchronizedList(new ArrayList<String>());
        this.silentKeys = Collections.synchronizedList(new ArrayList<String>());
        // ConcurrentHashMap 来实现线程安全的 idToKey。
        this.idToKey = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Both receivers are registered on the application context and stay registered until cleanup
     * unregisters them.
     */
    private void registerReceivers() {
        long startTime = System.currentTimeMillis();
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each method here times its body and prints the elapsed milliseconds only when
                // they exceed the fixed threshold.
                long startTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals((StringDecoder2.decode(new byte[]{}, new byte[]{})))) {
                    // The scheme-specific part is whatever follows the scheme and colon in the
                    // data URI; it is compared against the stored silent keys.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (getSilentKeys(DownloadTracker.this).contains(packageName)) {
                        AppPackageUtils.launchApp(context, packageName);
                        getSilentKeys(DownloadTracker.this).remove(packageName);
                        // Removing the name first matters: releaseIfIdle checks for empty lists,
                        // so this may tear the tracker down.
                        checkAndRelease(DownloadTracker.this);
                    }
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1715153578831L) {
                    System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intentFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, intentFilter);

        downloadCompleteReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                long startTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the broadcast carries no id extra.
                    long downloadId = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        // If this tracker has never enqueued a download, the manager field is
                        // still null; the exception that follows is caught below and filePath
                        // stays null.
                        cursor = getDownloadManager(DownloadTracker.this).query(query);
                        if (cursor.moveToFirst()) {

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                filePath = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String uri = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                if (uri != null) {
                                    filePath = Uri.parse(uri).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The cursor is closed in finally so it is released even when the query or
                        // column lookup throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // A missing row or path skips opening the file, but key bookkeeping below
                    // still runs.
                    if (filePath != null) {
                        AppPackageUtils.startFileIntent(getContext(DownloadTracker.this), new File(filePath));
                    }

                    // For a download enqueued without a key there is no map entry, so get returns
                    // null and removing null from the list changes nothing.
                    String key = (String) getIdToKey(DownloadTracker.this).get(downloadId);
                    getPendingKeys(DownloadTracker.this).remove(key);
                    checkAndRelease(DownloadTracker.this);
                }

                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1715153578831L) {
                    System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Tears down only when no normal or silent download is still awaited; one outstanding key in
     * either list keeps both receivers registered.
     */
    private void releaseIfIdle() {
        long startTime = System.currentTimeMillis();
        if (pendingKeys.isEmpty() && silentKeys.isEmpty()) {
            cleanup();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Static entry point used by the worker thread in download.
     */
    public static void enqueueTask(DownloadTracker tracker, String title, String url, String key, boolean isSilent) {
        long startTime = System.currentTimeMillis();
        tracker.enqueueDownload(title, url, key, isSilent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Tears down the current singleton regardless of outstanding keys; does nothing when no
     * instance exists.
     */
    public static void release() {
        long startTime = System.currentTimeMillis();
        if (instance != null) {
            instance.cleanup();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Called from both receivers after they update the key lists.
     */
    public static void checkAndRelease(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        tracker.releaseIfIdle();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static Context getContext(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        return tracker.appContext;
    }

    /**
     * Runs on the worker thread started by download, so the failure path below must post its toast
     * to the main looper.
     */
    private void enqueueDownload(String title, String url, String key, boolean isSilent) {
        long costTime;
        long startTime = System.currentTimeMillis();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // A null title yields a millisecond timestamp as the file name; the decoded suffix is
            // appended only when the name lacks it.
            String fileName = title == null ? String.valueOf(System.currentTimeMillis()) : title;
            if (!fileName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            // Saves into the public external directory named by PathConstants.StoragePaths.logDir.
            request.setDestinationInExternalPublicDir(PathConstants.StoragePaths.logDir, fileName);

            // The description prefixes the title, or an empty string when the title is null, to
            // the decoded suffix.
            request.setDescription((title == null ? "" : title) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The value 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which
            // shows the notification during and after the download.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));// 配置下载的资源的类型和格式.
            // 允许被媒体扫描器扫描到
            request.allowScanningByMediaScanner();
            // 在下载UI面板显示
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);

            // Bookkeeping happens only after enqueue succeeds, so a failed request leaves no key
            // behind; an empty key still downloads but is never tracked.
            if (!TextUtils.isEmpty(key)) {
                idToKey.put(downloadId, key);
                pendingKeys.add(key);
                // A silent key goes into both lists, so it must be cleared by the completion
                // broadcast and by the package broadcast before teardown.
                if (isSilent) {
                    silentKeys.add(key);
                }
            }
        } catch (Exception e) {
            // Any exception from parsing, request setup or enqueue lands here; a toast is built
            // from the title, which may print as "null", and no key is recorded.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    ToastUtils2.makeToast(getContext(DownloadTracker.this), title + StringDecoder2.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1715153578831L) {
                        System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                }
            });
        }

        costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Receivers are unregistered before state is cleared, and clearing instance lets getInstance
     * build and register a new tracker afterwards.
     */
    private void cleanup() {
        long startTime = System.currentTimeMillis();
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        pendingKeys.clear();
        silentKeys.clear();
        idToKey.clear();
        instance = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Static accessors let the anonymous receivers and runnables reach private fields through an
     * explicit tracker argument.
     */
    public static List getSilentKeys(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        List<String> list = tracker.silentKeys;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        return list;
    }

    public static List getPendingKeys(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        List<String> pendingKeys = tracker.pendingKeys;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        return pendingKeys;
    }

    public static DownloadManager getDownloadManager(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        DownloadManager downloadManager = tracker.downloadManager;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        return downloadManager;
    }

    public static ConcurrentHashMap getIdToKey(DownloadTracker tracker) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Long, String> concurrentHashMap = tracker.idToKey;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        return concurrentHashMap;
    }

    /**
     * Double-checked locking: the volatile field makes a finished instance visible to other
     * threads, and the second null check under the lock stops two threads from each building one.
     */
    public static DownloadTracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (DownloadTracker.class) {
                    if (instance == null) {
                        instance = new DownloadTracker(context);
                    }
                }
            }
            return instance;
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1715153578832L) {
                System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    /**
     * Returns at once; the enqueue and key recording happen on a new thread, so a completion check
     * that runs before that thread records the key will not see it.
     */
    public void download(String title, String url, String key, boolean isSilent) {
        long startTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                enqueueTask(DownloadTracker.this, title, url, key, isSilent);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1715153578831L) {
                    System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
            }
        }).start();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578832L) {
            System.out.println(costTime + (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
