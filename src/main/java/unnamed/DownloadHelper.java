/*
 * Downloads files through the system DownloadManager into the app's external files directory, then
 * opens each finished file and can launch an app afterwards. Callers get the single shared
 * instance from getInstance and call downloadAsync, which runs startDownload on a new thread. That
 * call enqueues the request and records the caller's key in allTasks, in pendingTasks when pending
 * is set, and in idToKeyMap by download id. Two receivers registered at construction consume that
 * state: one opens the completed file and drops its key, the other launches a package whose name
 * matches a pending key. Once both lists are empty, release unregisters the receivers and clears
 * the instance, so the next getInstance builds and registers afresh.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object; release
     * sets it back to null.
     */
    private static volatile DownloadHelper instance;
    /**
     * Relative path under the app's external files directory, used both to clear a stale entry and
     * as the download destination.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator
            + StringDecoder2.decode(new byte[]{}, new byte[]{});

    private Context context;
    private DownloadManager downloadManager;
    /**
     * Keys of downloads still waiting for their completion broadcast; both lists are synchronized
     * because startDownload fills them on a worker thread while the receivers drain them.
     */
    private List<String> allTasks;
    private List<String> pendingTasks;
    private BroadcastReceiver packageRemovedReceiver;
    private BroadcastReceiver downloadCompleteReceiver;
    /**
     * The completion broadcast carries only the download id, so this map recovers the caller's key
     * to remove.
     */
    private ConcurrentHashMap<Long, String> idToKeyMap;

    private DownloadHelper(Context context) {
        // The application context is kept because the receivers stay registered on it beyond any
        // single screen.
        this.context = context.getApplicationContext();
        allTasks = Collections.synchronizedList(new ArrayList<String>());
        pendingTasks = Collections.synchronizedList(new ArrayList<String>());
        idToKeyMap = new ConcurrentHashMap<Long, String>();
        registerReceivers();
    }

    private void registerReceivers() {
        packageRemovedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // The data URI's scheme-specific part is compared directly with the stored
                    // keys, so only callers who used a package name as the key can match here.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (pendingTasks.contains(packageName)) {
                        AppPackageUtils.launchApp(context, packageName);
                        pendingTasks.remove(packageName);
                        // Removing the last pending key can tear down the whole helper, including
                        // this receiver.
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageRemovedReceiver, packageFilter);

        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // With -1 as the fallback id the query matches no row, apkPath stays null and
                    // nothing is opened.
                    long downloadId = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    String apkPath = null;
                    Cursor cursor = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            apkPath = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{},
                                    new byte[]{})));
                        }
                    } catch (Exception e) {
                        // A failed lookup is only logged; the key is still removed below so the
                        // helper can still reach release.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (apkPath != null) {
                        AppHelper.openFileIntent(apkPath, DownloadHelper.this.context);
                    }
                    // Ids enqueued without a key are absent from the map, so taskKey is null and
                    // the removal finds nothing.
                    String taskKey = idToKeyMap.get(downloadId);
                    allTasks.remove(taskKey);
                    releaseIfIdle();
                }
            }
        };
        context.registerReceiver(downloadCompleteReceiver,
                new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                );
    }

    private void releaseIfIdle() {
        // For example, a key enqueued with pending set leaves allTasks on completion but stays in
        // pendingTasks, so both receivers remain registered until the matching package broadcast.
        if (allTasks.isEmpty() && pendingTasks.isEmpty()) {
            release();
        }
    }

    /**
     * Releases immediately, dropping any tracked downloads that have not finished yet.
     */
    public static void destroy() {
        if (instance != null) {
            instance.release();
        }
    }

    private void startDownload(final String fileName, String url, String key, boolean pending) {
        // Fetched on the first download and reused by the completion receiver's query.
        if (downloadManager == null) {
            downloadManager =
                    (DownloadManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // A null name falls back to the current time in milliseconds written as digits.
            String finalFileName = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
            // The suffix is appended only when missing, so a name that already has it is
            // unchanged.
            if (!finalFileName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                finalFileName = finalFileName + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            // getExternalFilesDir creates a directory at this path; remove it so the download can be stored there
            File downloadFile = context.getExternalFilesDir(downloadDir + File.separator + finalFileName);
            // File.delete removes a directory only when it is empty, and its result is not
            // checked.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            // Same relative path that was cleared above, so the download lands where the stale
            // entry was.
            request.setDestinationInExternalFilesDir(context, downloadDir, finalFileName);
            request.setDescription((fileName != null ? fileName : "") + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            long downloadId = downloadManager.enqueue(request);
            // Downloads without a key are never tracked, so they cannot keep the helper from
            // releasing.
            if (!TextUtils.isEmpty(key)) {
                idToKeyMap.put(downloadId, key);
                allTasks.add(key);
                if (pending) {
                    pendingTasks.add(key);
                }
            }
        } catch (Exception e) {
            // This runs on the downloadAsync worker thread, so the toast is posted to the main
            // looper; a failed request is never tracked.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils3.makeToast(context, fileName
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}), 0)
                            .show();
                }
            });
        }
    }

    private void release() {
        context.unregisterReceiver(packageRemovedReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        allTasks.clear();
        pendingTasks.clear();
        idToKeyMap.clear();
        // A later getInstance then builds a new instance and registers new receivers.
        instance = null;
    }

    /**
     * The context is used only when the instance is first created; later calls ignore it.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public void downloadAsync(final String fileName, final String url, final String key, final boolean pending) {
        // Each call starts its own thread, so several enqueues can run at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(fileName, url, key, pending);
            }
        }).start();
    }
}
