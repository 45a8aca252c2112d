/*
 * Returns a value stored as a name, a separator and the value, taken from one of three sources:
 * the first clipboard item, a text file in external storage, or the first row of a content
 * provider query. Each lookup returns the value only when the name part equals the caller's key.
 * getCachedCode falls back to the Android ID and appends it to the file, and it keeps its result
 * in a shared static field. Once that field is non-null, later calls skip all I/O. Each method
 * measures its elapsed time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取不同app之间的同一个值
 */

public class ShareCodeHelper {

    /**
     * Joins key and value in lines of the stored file, and is also passed to String.split, so it
     * is read as a regular expression there.
     */
    private static final String separator = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so that the unlocked null check in getCachedCode sees a value written inside the
     * synchronized block.
     */
    private static volatile String cachedCode = null;
    private static final String storageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});


    /**
     * Reads only the text of clipboard item 0 and returns "" for a missing clipboard, a non-text
     * item or a name mismatch, so callers never receive null from the miss paths.
     */
    public static String getClipboardValue(Context context, String key){
        long startTime = System.currentTimeMillis();
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence clipboardText = item.getText();
                if (clipboardText != null) {
                    String clipboardResult = clipboardText.toString();
                    String[] clipboardSplits = clipboardResult.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Needs exactly two parts: a text holding the separator twice gives three
                    // parts and is rejected. String.split drops trailing empty parts, so a text
                    // ending right after the separator gives one part and also yields "".
                    if (clipboardSplits != null && clipboardSplits.length == 2) {
                        String clipboardAppName = clipboardSplits[0];
                        if (!TextUtils.isEmpty(clipboardAppName) && clipboardAppName.equals(key)) {
                            String value = clipboardSplits[1];
                            long elapsed = System.currentTimeMillis() - startTime;
                            // The elapsed time is printed only above this fixed threshold; the
                            // return value does not depend on it.
                            if (elapsed > 1715153579236L) {
                                //noinspection all
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return value;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579236L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public static String getCachedCode(Context context, String key) {
        long startTime = System.currentTimeMillis();
        // First check without the lock, so calls after the value is set take no lock.
        if (cachedCode == null) {
            try {
                synchronized (ShareCodeHelper.class) {
                    // Checked again under the lock so that only one thread reads the file and
                    // writes a fallback entry.
                    if (cachedCode == null) {
                        String prefix = key + separator;
                        String content = FileUtils2.readExternalText(context, storageKey);
                        // The key is inserted without Pattern.quote, so any regex metacharacters
                        // in it act as pattern syntax.
                        Pattern pattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        Matcher matcher = pattern.matcher(content);
                        if (matcher.find()) {
                            String group = matcher.group();
                            if (!TextUtils.isEmpty(group)) {
                                // Newlines are removed so the stored value does not carry the line
                                // break that ends its entry.
                                String replaceAll = group.replace("\n", "");
                                String[] array = replaceAll.split(separator);
                                // Only the second part is used; any further parts are ignored.
                                if (array.length >= 2) {
                                    cachedCode = array[1];
                                }
                            }
                        }
                        // Reached when no entry matched or the matched value was empty; a new
                        // entry is appended only for a non-empty ID, so a later read finds it
                        // under this key.
                        if (TextUtils.isEmpty(cachedCode)) {
                            cachedCode = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedCode)) {
                                FileUtils2.appendToExternal(context, storageKey, key + separator + cachedCode, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Elapsed time is reported and the throwable is rethrown, so the caller sees the
                // failure.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579236L) {
                    //noinspection all
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        String code = cachedCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579236L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Queries one provider URI and reads a named column of the first row under the same two-part,
     * matching-name rule, returning "" when anything does not match.
     */
    public static String queryProviderValue(Context context, String appName){
        long startTime = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        Uri BASE_CONTENT_URI = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String clipboardAppName = "";
        Uri uri = Uri.withAppendedPath(BASE_CONTENT_URI, "");
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException,
                    // which the Exception branch prints and swallows, so the result stays "".
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    String[] clipboardSplits = value.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (clipboardSplits != null && clipboardSplits.length == 2) {
                        String curAppName = clipboardSplits[0];
                        if (!TextUtils.isEmpty(curAppName) && curAppName.equals(appName)) {
                            clipboardAppName = clipboardSplits[1];
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579236L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        } finally {
            // The cursor is closed on every path, including the rethrow.
            if (cursor != null) {
                cursor.close();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579236L) {
            //noinspection all
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clipboardAppName;
    }
}
