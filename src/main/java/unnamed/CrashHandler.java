/*
 * Installs itself as the process-wide uncaught-exception handler and turns a throwable into a
 * key=value report file under external storage. reportException fills the shared properties
 * through collectDeviceInfo, adds the custom entries and the stack trace, and then writeReportFile
 * appends them to a timestamped file via storeProperties. The properties, customInfo, reportMode
 * and the two marker flags are instance state shared by these calls, and property entries are
 * overwritten but never removed between reports. install must run before a crash is handled,
 * because uncaughtException and collectDeviceInfo depend on the saved previous handler and the
 * context. After saving, uncaughtException either forwards the crash to the previous handler or
 * restarts the process.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_VERSION_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_VERSION_CODE = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_CRASH_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    /**
     * BUILD 或清单文件信息
     */

    private static final String KEY_PACKAGE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_FILES_DIR = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_MODEL = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_OS_VERSION = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_BOARD = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_BRAND = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_DEVICE = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_DISPLAY = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_FINGERPRINT = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_HOST = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_ID = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_BUILD_MODEL = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_PRODUCT = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_TAGS = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_TYPE = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_USER = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_TOTAL_MEMORY = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_AVAILABLE_MEMORY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_INFO = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_STACK_TRACE = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String FATAL_MARKER_1 = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String FATAL_MARKER_2 = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String WARNING_MARKER = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_DEVICE_ID = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_DENSITY = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String KEY_MAX_MEMORY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String KEY_CRASH_ID = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    /**
     * 崩溃报告的种类
     */
    public static final String KEY_REPORT_TYPE = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    /**
     * 崩溃文件名前缀
     */
    public static final String FILE_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
    /**
     * 崩溃文件名后缀
     */
    public static final String FILE_SUFFIX = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    public static final String DEFAULT_REPORT_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    /**
     * Created lazily by getInstance under the class lock; the implicit public constructor still
     * lets other code build separate instances.
     */
    private static CrashHandler instance;

    /**
     * Handler that was in place when install ran; restoreDefaultHandler reinstates it, and the
     * SILENT branch of uncaughtException forwards to it, so that branch needs install to have run
     * first.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Set by install or attachContext; collectDeviceInfo, getCrashFiles and the restart path in
     * uncaughtException all read it.
     */
    private Context context;

    /**
     * Holds the report being built, keyed by the KEY_ constants; because nothing clears it, a
     * report type put by reportSilentException keeps prefixing every later report file too.
     */
    private Properties properties = new Properties();

    /**
     * Caller-supplied entries; buildCustomInfo flattens them into one property on each report.
     */
    public Map<String, String> customInfo = new HashMap<String, String>();

    /**
     * Used by saveException and whenever reportException receives a null mode; it also decides
     * what uncaughtException does after saving.
     */
    private ReportingInteractionMode reportMode = ReportingInteractionMode.SILENT;

    private Bundle extras = new Bundle();

    /**
     * Built and cached by getLogDirPath on first use.
     */
    private String logDirPath = null;

    /**
     * Static, so setUploadUri on any instance changes the target postReport sends to.
     */
    private static Uri uploadUri;

    private static final int MAX_RETRY_COUNT = 5;

    /**
     * Set by writeReportFile when the trace contains both fatal markers; reportException clears it
     * before each write and returns early when it is set.
     */
    private boolean hasFatalMarker = false;

    /**
     * Set only when the fatal pair is absent and the warning marker is present; otherwise handled
     * like hasFatalMarker.
     */
    private boolean hasWarningMarker = false;


    /**
     * Concatenates each entry as key, a fixed separator, value and a newline; an empty map yields
     * "" and the order follows HashMap iteration, so it can differ between runs.
     */
    private String buildCustomInfo() {
        String customInfo = "";
        for (Map.Entry<String, String> entry : this.customInfo.entrySet()) {
            customInfo += entry.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + entry.getValue() + "\n";
        }
        return customInfo;
    }

    /**
     * Returns true for an empty array because the loop never runs; a null element throws
     * NullPointerException.
     */
    public boolean isAllPrefixed(String[] reportFileNames) {
        for (String fileName : reportFileNames) {
            if (!fileName.startsWith(FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bytes on the data partition as block count times block size; the int results are widened to
     * long first, so 1,000,000 blocks of 4096 bytes give 4,096,000,000 without int overflow.
     */
    public static long getTotalStorageSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Same calculation as getTotalStorageSize but over the blocks still available.
     */
    public static long getAvailableStorageSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Reports with whatever mode is currently configured.
     */
    public void saveException(Throwable ex) {
        reportException(ex, reportMode);
    }

    public void putCustomInfo(String key, String value) {
        customInfo.put(key, value);
    }

    /**
     * Any non-null report type makes writeReportFile add FILE_PREFIX to the file name.
     */
    public void reportSilentException(Throwable ex) {
        properties.put(KEY_REPORT_TYPE, StringDecoder2.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
        reportException(ex, ReportingInteractionMode.SILENT);
    }

    public void setReportMode(ReportingInteractionMode mode) {
        reportMode = mode;
    }

    /**
     * Writes a fixed header string, the current date, then one key=value line per entry, using the
     * system line-separator property or "\n" when it is missing. A null Properties writes nothing.
     * Keys and values are cast to String, so a non-String entry throws ClassCastException. The
     * writer is flushed but the caller owns and closes the stream.
     */
    public synchronized void storeProperties(OutputStream out, Properties properties) throws IOException {
        if (properties == null) {
            return;
        }

        String newLine = System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (newLine == null) {
            newLine = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        // The charset name comes from a fixed string; an unknown name throws
        // UnsupportedEncodingException, which is an IOException and propagates to the caller.
        OutputStreamWriter osw = new OutputStreamWriter(out, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        osw.write(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        osw.write(new Date().toString());
        osw.write(newLine);
        String key, value;
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            key = (String) entry.getKey();
            value = (String) entry.getValue();
            sb.append(key);
            sb.append('=');
            sb.append(value);
            sb.append(newLine);
            osw.write(sb.toString());
            // Cleared so each write carries only the current entry.
            sb.setLength(0);
        }
        osw.flush();
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * The thread is started without setFilePath or setReportText, so run hands a null text to
     * recordCrash.
     */
    public void startSending() {
        new ReportThread().start();
    }

    /**
     * A null mode falls back to reportMode and a null throwable is replaced by a new Exception, so
     * the trace steps below always have an object to print.
     */
    public void reportException(Throwable ex, ReportingInteractionMode mode) {
        if (mode == null) {
            mode = reportMode;
        }
        if (ex == null) {
            ex = new Exception(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Device fields are refreshed on every report; if collection fails partway, values from
        // the previous report stay in place.
        collectDeviceInfo(context);
        properties.put(KEY_CUSTOM_INFO, buildCustomInfo());

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // A null message is appended as the text "null" by Writer.append.
        pw.append(ex.getMessage());
        ex.printStackTrace(pw);
        LogUtil.getStackTraceText(ex);
        // Append the whole chain of causes
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        // Stored before writeReportFile runs, which reads this entry and rewrites it.
        properties.put(KEY_STACK_TRACE, sw.toString());

        pw.close();
        // Reset here because writeReportFile only ever sets the flags, never clears them.
        hasFatalMarker = false;
        hasWarningMarker = false;
        String fileName = writeReportFile();
        LogUtil.logInfo(TAG, fileName, this);
        if (hasFatalMarker || hasWarningMarker) {
            return;
        }

        // Both modes call onReportReady with null instead of the path writeReportFile returned.
        if (mode == ReportingInteractionMode.SILENT
                || mode == ReportingInteractionMode.TOAST) {
            onReportReady(context, null);
        } else if (mode == ReportingInteractionMode.NOTIFICATION) {
        }
    }

    /**
     * Builds the name from the log directory, FILE_PREFIX only when a report type is set, a fixed
     * separator, the current millis and FILE_SUFFIX, so millis 12345 put "12345" just before the
     * suffix. The stream opens in append mode, so a second report in the same millisecond adds to
     * the same file. Any exception is logged and null is returned instead of the path.
     */
    private String writeReportFile() {
        try {
            LogUtil.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            String isPrefixed = properties.getProperty(KEY_REPORT_TYPE);
            String logDir = getLogDirPath();
            String reportFilePath = logDir + (isPrefixed != null ? FILE_PREFIX : "") + StringDecoder2.decode(new byte[]{}, new byte[]{}) + timestamp + FILE_SUFFIX;
            File file = new File(reportFilePath);
            FileOutputStream outputStream = new FileOutputStream(file, true);
            LogUtil.logInfo(TAG, reportFilePath, this);
            String stackTrace = properties.getProperty(KEY_STACK_TRACE);
            // Traces carrying these markers are written but not passed on
            if (stackTrace.contains(FATAL_MARKER_1) && stackTrace.contains(FATAL_MARKER_2)) {
                hasFatalMarker = true;
            } else if (stackTrace.contains(WARNING_MARKER)) {
                hasWarningMarker = true;
            }
            // replaceAll treats the first argument as a regular expression; the rewritten trace is
            // stored back so storeProperties writes the replaced form.
            stackTrace = stackTrace.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "\n");
            properties.setProperty(KEY_STACK_TRACE, stackTrace);
            storeProperties(outputStream, properties);
            outputStream.flush();
            outputStream.close();
            return reportFilePath;
        } catch (Exception e) {
            LogUtil.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Empty hook called from reportException; the class is not final, so a subclass can override
     * it.
     */
    public void onReportReady(Context context, String crashFilePath) {
    }

    /**
     * The previous handler is read before this one is installed; swapping the order would save
     * this instance and lose the original handler.
     */
    public void install(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    /**
     * Any exception stops collection at that point and is only logged, leaving the entries already
     * put in place.
     */
    private void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                // A null version name is replaced by a fixed string so Properties never receives a
                // null value, which it rejects.
                String versionName = pi.versionName == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : pi.versionName;
                properties.put(KEY_VERSION_NAME, versionName);
                properties.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                properties.put(KEY_PACKAGE_NAME, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            properties.put(KEY_PACKAGE_NAME, context.getPackageName());
            properties.put(KEY_MODEL, Build.MODEL);
            properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            properties.put(KEY_BOARD, Build.BOARD);
            properties.put(KEY_BRAND, Build.BRAND);
            properties.put(KEY_DEVICE, Build.DEVICE);
            properties.put(KEY_DISPLAY, Build.DISPLAY);
            properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            properties.put(KEY_HOST, Build.HOST);
            properties.put(KEY_ID, Build.ID);
            properties.put(KEY_BUILD_MODEL, Build.MODEL);
            int versionCode = AppUtils2.getAppVersionCode(context, context.getPackageName());
            // Product combines Build.PRODUCT, two fixed strings and the version code that
            // AppUtils2 returns.
            properties.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + versionCode);
            properties.put(KEY_TAGS, Build.TAGS);
            properties.put(KEY_TIME, "" + Build.TIME);
            properties.put(KEY_TYPE, Build.TYPE);
            properties.put(KEY_USER, Build.USER);
            properties.put(KEY_TOTAL_MEMORY, "" + getTotalStorageSize());
            properties.put(KEY_AVAILABLE_MEMORY, "" + getAvailableStorageSize());
            properties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());

            // Built from the context field rather than the parameter; reportException passes that
            // same field, so both refer to the same object there.
            MemoryMonitor memoryMonitor = new MemoryMonitor(this.context);
            String extra = memoryMonitor.describeMemory();
            // The memory description is stored under KEY_DEVICE_ID, with a fixed string when
            // describeMemory returns null.
            if (extra != null) {
                properties.put(KEY_DEVICE_ID, extra);
            } else {
                String androidId = StringDecoder2.decode(new byte[]{}, new byte[]{});
                properties.put(KEY_DEVICE_ID, androidId);
            }
            String density = String.valueOf(context.getResources().getDisplayMetrics().density);
            properties.put(KEY_DENSITY, density);

            // Bytes divided by 1024 twice give whole MiB truncated, so 268,435,456 becomes 256 and
            // 268,435,455 becomes 255.
            int heapSize = (int) (Runtime.getRuntime().maxMemory() / 1024L / 1024L);
            properties.put(KEY_MAX_MEMORY, Integer.toString(heapSize) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            LogUtil.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Does nothing until install has saved a non-null previous handler.
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Lists names in the app's internal files directory that end with a fixed suffix; returns null
     * with no context or directory, and File.list also returns null if the listing fails.
     */
    public String[] getCrashFiles() {
        if (context == null) {
            return null;
        }
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            return null;
        }
        return filesDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name != null && name.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * The boolean returned by delete is ignored, so a file that cannot be removed stays without
     * notice.
     */
    public void deleteCrashFiles() {
        String[] crashFileNames = getCrashFiles();
        if (crashFileNames != null) {
            for (String fileName : crashFileNames) {
                File crashFile = new File(context.getFilesDir(), fileName);
                crashFile.delete();
            }
        }
    }

    /**
     * Joins the external storage root, fixed segments and the storage path from ConfigProvider;
     * the result of mkdirs is not checked and the path stays cached even if creation failed.
     */
    private String getLogDirPath() {
        if (logDirPath == null) {
            logDirPath = Environment.getExternalStorageDirectory() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String relative_path = ConfigProvider.getInstance().getConfig().getStoragePath();
            logDirPath = logDirPath + relative_path + StringDecoder2.decode(new byte[]{}, new byte[]{});
            logDirPath = logDirPath + StringDecoder2.decode(new byte[]{}, new byte[]{});
            File dir = new File(logDirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return logDirPath;
    }

    /**
     * Sets the static upload target that postReport reads.
     */
    public synchronized void setUploadUri(Uri uri) {
        uploadUri = uri;
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        try {
            restoreDefaultHandler();
            saveException(ex);
        } catch (Exception ignored) {
        }
        // In TOAST mode the crashing thread waits 4000 ms before the process is handed on.
        if (reportMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException e) {
                LogUtil.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e); //$NON-NLS-1$
            }
        }

        // Needs install to have run; with no saved handler this call throws NullPointerException.
        if (reportMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(t, ex);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                CharSequence applicationName = info.loadLabel(context.getPackageManager());
                LogUtil.logError(TAG, applicationName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), ex); //$NON-NLS-1$
            } catch (PackageManager.NameNotFoundException name_e) {
                LogUtil.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), name_e); //$NON-NLS-1$
            } finally {
                LogUtil.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid(), this);
                // Restart the app in a fresh process
                ProcessPhoenix.triggerRebirth(context);
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still share one instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Overwrites the context without checking and returns the new value; ReportThread uses it
     * through ensureContext.
     */
    public static Context attachContext(CrashHandler instance, Context newContext) {
        instance.context = newContext;
        return newContext;
    }

    /**
     * Static accessor that the inner ReportThread reads through.
     */
    public static Context getContext(CrashHandler instance) {
        return instance.context;
    }

    /**
     * Adds three fixed entries to the caller's props, mutating it, then posts all of them as a
     * form to uploadUri, which must be set first or toString throws NullPointerException.
     */
    private static void postReport(Context context, Properties props) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""); // $NON-NLS-1$
        props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$

        URL reportURL = new URL(uploadUri.toString());
        LogUtil.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportURL.toString()); //$NON-NLS-1$

        // Send HTTP Report
        HttpFormPoster.postForm(props, reportURL);
    }

    /**
     * Bound to its enclosing CrashHandler; run reads only reportText and the enclosing context.
     */
    public final class ReportThread extends Thread {

        private String filePath = null;

        private String reportText = null;

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setReportText(String reportText) {
            this.reportText = reportText;
        }

        /**
         * Attaches the given context only when the enclosing handler has none, so a context set by
         * install is kept.
         */
        public void ensureContext(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.attachContext(CrashHandler.this, context);
            }
        }

        /**
         * Any exception from recording is logged as a warning and the thread ends.
         */
        @Override
        public void run() {
            try {
                recordCrash(CrashHandler.this, CrashHandler.getContext(CrashHandler.this), reportText);
            } catch (Exception e) {
                LogUtil.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), "", e);
            }
        }

    }

    /**
     * Delegates to logMessage on the given instance; the context argument is passed on but
     * logMessage does not read it.
     */
    public static void recordCrash(CrashHandler instance, final Context context, String msg) {
        instance.logMessage(context, msg);
    }

    /**
     * Passes the message to FileHelper's readFile and getFileName and discards both results.
     */
    private void logMessage(Context newContext, String msg) {
        FileHelper.readFile(msg);
        FileHelper.getFileName(msg);
    }
}
