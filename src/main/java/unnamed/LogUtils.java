/*
 * Sends tagged messages to android.util.Log at verbose, debug, info, warning and error levels. A
 * shared static switch and a per-tag filter decide whether anything is logged. Each core logging
 * method calls isLoggable, then buildTag, and drops a null message. The verbose, debug and info
 * methods split text longer than MAX_CHUNK_LENGTH into several Log calls. The info and error
 * variants can also pass a line holding the tag and text to FileUtils2.writeFileInBackground under
 * the package directory. The plain info and error methods, the two section helpers and
 * logException all delegate to these core methods, so filtering and tag building happen in one
 * place.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 日志工具类，封装android.util.Log。
 */
public class LogUtils {

    /**
     * Upper bound for the loop counter in the verbose, debug and info chunking loops. Because the
     * loop tests counter <= this value, up to five full chunks are emitted before the remainder
     * goes out in one call.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Size of each chunk in characters. Splitting starts only above this length, so a message of
     * exactly 4000 characters is logged in one call.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;

    /**
     * buildTag returns tags that already begin with this value unchanged.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Process-wide switch read by isLoggable. It starts false, so nothing reaches Log until
     * setLoggingEnabled(true) is called.
     */
    private static boolean loggingEnabled = false;

    /**
     * 设置是否启用日志记录。
     */
    public static void setLoggingEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        long endTime;

        loggingEnabled = enabled;

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取日志记录的启用状态。
     */
    public static boolean isLoggingEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime;

        boolean result = loggingEnabled;

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断该标签的日志是否需要输出。
     */
    private static boolean isLoggable(String tag) {
        long startTime = System.currentTimeMillis();
        long endTime;

        // True only when the switch is on and the shared LogTagFilter instance's shouldLog returns
        // false for this tag. Every logging path reaches this check, either directly or through
        // logInfo, logError or logWarning.
        boolean result = loggingEnabled && !LogTagFilter.getInstance().shouldLog(tag);
        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建带有前缀的完整标签。
     */
    private static String buildTag(String tag) {
        long startTime = System.currentTimeMillis();
        long endTime;

        String result;
        // TextUtils.isEmpty covers both null and zero-length tags, so a missing tag gets a fixed
        // decoded tag here instead of reaching startsWith below with null.
        if (TextUtils.isEmpty(tag)) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});

            endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1715153579238L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // A tag that already starts with TAG_PREFIX is returned as is; any other tag gets a
        // decoded string prepended at the next step.
        if (tag.startsWith(TAG_PREFIX)) {

            endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1715153579238L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        }
        result = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录详细级别的日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logVerbose(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        // The filter is tested with the caller's raw tag, before buildTag adds anything to it.
        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            // A null message is dropped without output, but only after the filter check has
            // passed.
            if (msg == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 如果日志消息超过最大块长度，分批记录
            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkCount = 0;
                // Each pass logs the first 4000 characters and keeps the rest. For example, a
                // 10000-character message logs 4000, leaves 6000, logs 4000, leaves 2000, and then
                // exits the loop on length. The final call below logs those 2000.
                while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= MAX_CHUNK_COUNT) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.v(finalTag, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkCount++;
                }
            }
            // Whatever is left is logged in a single call. It is at most 4000 characters unless
            // the chunk counter stopped the loop first.
            Log.v(finalTag, msg);
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录调试级别的日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logDebug(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (msg == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 如果日志消息超过最大块长度，分批记录
            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkCount = 0;
                // Same chunking as logVerbose, but at debug level: at most five 4000-character
                // chunks, then the rest in one Log.d call.
                while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= MAX_CHUNK_COUNT) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.d(finalTag, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkCount++;
                }
            }
            Log.d(finalTag, msg);
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录带有异常的调试级别日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     * @param tr  异常对象。
     */
    public static void logDebugWithThrowable(String tag, String msg, Throwable tr) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (msg == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // No chunking here: the message and throwable go to Log.d in one call. A null msg also
            // suppresses the throwable.
            Log.d(finalTag, msg, tr);
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录长调试日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logDebugLong(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (msg == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

			// 如果日志消息超过最大块长度，分批记录
            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkCount = 0;
                // The limit is 8 here rather than MAX_CHUNK_COUNT, which allows up to nine
                // 4000-character chunks (36000 characters) before the final call. For example,
                // 40000 characters gives nine chunks and then one 4000-character call.
                while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= 8) {
                    String chunk = msg.substring(0, MAX_CHUNK_LENGTH);
                    Log.d(finalTag, chunk);
                    msg = msg.substring(MAX_CHUNK_LENGTH);
                    chunkCount++;
                }
            }
            Log.d(finalTag, msg);
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录信息级别的日志消息，可选写入文件。
     *
     * @param tag             日志标签。
     * @param content         日志消息。
     * @param fWriteToLogFile 是否写入日志文件。
     */
    public static void logInfoWithFile(String tag, String content, boolean fWriteToLogFile) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (content == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 如果日志消息超过最大块长度，分批记录
            if (content.length() > MAX_CHUNK_LENGTH) {
                int cbCount = 0;
                // Same five-chunk cap as logDebug. For example, 25000 characters gives five
                // 4000-character Log.i calls, the counter reaches 5, and the remaining 5000
                // characters go out in the call below.
                while (content.length() > MAX_CHUNK_LENGTH && cbCount <= MAX_CHUNK_COUNT) {
                    String strTemp = content.substring(0, MAX_CHUNK_LENGTH);
                    Log.i(finalTag, strTemp);

                    content = content.substring(MAX_CHUNK_LENGTH);
                    cbCount++;
                }
            }
            Log.i(finalTag, content);

            // 如果需要写入日志文件
            if (fWriteToLogFile) {
                // The file entry is built from decoded strings, the built tag and content, and
                // ends with CRLF. It is passed to FileUtils2.writeFileInBackground with
                // PathConstants.StoragePaths.packageDir.
                FileUtils2.writeFileInBackground(PathConstants.StoragePaths.packageDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + "\r\n");
            }
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录信息级别的日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logInfo(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;
        // Delegates with file writing off, so filtering, tag building, null handling and chunking
        // all come from logInfoWithFile.
        logInfoWithFile(tag, msg, false);

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建日志写入器。
     *
     * @param logFilePath 日志文件路径。
     * @return LogFileWriter 日志写入器。
     */
    public static LogFileWriter createLogger(@Nullable String logFilePath) {
        long startTime = System.currentTimeMillis();
        long endTime;
        // Only constructs a LogFileWriter with the given path, which the annotation allows to be
        // null. It does not consult the logging switch or the tag filter.
        LogFileWriter result = new LogFileWriter(logFilePath);

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录警告日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logWarning(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (msg == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Warnings are not chunked, so text of any length goes to Log.w in one call.
            Log.w(finalTag, msg);
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录错误日志消息，可选写入文件。
     *
     * @param tag             日志标签。
     * @param content         日志消息。
     * @param fWriteToLogFile 是否写入日志文件。
     */
    public static void logErrorWithFile(String tag, String content, boolean fWriteToLogFile) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            final String finalTag = buildTag(tag);

            if (content == null) {

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1715153579238L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Errors are logged in one Log.e call without chunking. The optional file line below
            // is built the same way as in logInfoWithFile.
            Log.e(finalTag, content);

            // 如果需要写入日志文件
            if (fWriteToLogFile) {
                FileUtils2.writeFileInBackground(PathConstants.StoragePaths.packageDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + "\r\n");
            }
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录错误日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logError(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;
        // Delegates with file writing off; all filtering and tag handling happen in
        // logErrorWithFile.
        logErrorWithFile(tag, msg, false);

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录异常日志消息。
     *
     * @param tag 日志标签。
     * @param ex  异常对象。
     */
    public static void logException(String tag, Throwable ex) {
        long startTime = System.currentTimeMillis();
        long endTime;

        if (isLoggable(tag)) {
            // The message is read only after the filter passes. If it is null, printStackTrace is
            // used, which does not go through Log or buildTag. Otherwise logError runs isLoggable
            // again on the same tag before logging.
            String strEx = ex.getMessage();

            if (strEx == null) {
                ex.printStackTrace();
            } else {
                logError(tag, strEx);
            }
        }

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以多行记录警告日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logWarningSection(final String tag, final String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        // Five separate logWarning calls, each filtered on its own. Only the third carries msg,
        // appended to a decoded string; the other four log fixed decoded text.
        logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以多行记录信息日志消息。
     *
     * @param tag 日志标签。
     * @param msg 日志消息。
     */
    public static void logInfoSection(final String tag, final String msg) {
        long startTime = System.currentTimeMillis();
        long endTime;

        // Same five-line layout as logWarningSection, but through logInfo. A long msg in the third
        // line can therefore be split into chunks, while the surrounding lines are not.
        logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1715153579238L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
