/*
 * Builds file URIs and fills intents with data, type and URI grant flags, choosing the path by API
 * level. From N on, a FileProvider URI is used whose authority starts with the app package name,
 * and read access, plus write access when asked, is granted on the intent. Below N, a plain file
 * URI is used and no grants are added. getFileUri and grantFileIntent both go through
 * getProviderUri, and createFileIfAbsent can prepare the file before it is shared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {

    private FileUriUtils() {}

    public static Uri getFileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getProviderUri(context, file) : Uri.fromFile(file);
    }

    public static void grantFileIntent(Context context, Intent intent, String type, File file, boolean requiredWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //grant permission
            intent.setDataAndType(getProviderUri(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (requiredWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }

    /**
     * Returns the File even if creation did not happen: the results of mkdirs and createNewFile
     * are not checked and exceptions are only printed, so callers that need the file should check
     * exists().
     */
    public static File createFileIfAbsent(String pathName, String fileName) {
        File file = new File(pathName + File.separator + fileName);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Touches only the flags and leaves the intent's data and type as they are; below N it changes
     * nothing.
     */
    public static void addUriFlags(Intent intent, boolean requiredWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //grant permission
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (requiredWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for the provider with this authority.
     */
    public static Uri getProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context,
                context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
    }

    /**
     * Unlike grantFileIntent, the caller supplies the URI, so data and type are set on every API
     * level while grants are added only from N on.
     */
    public static void setIntentDataAndFlags(Intent intent, String mimeType, Uri uri, boolean requiredWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (requiredWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, mimeType);
    }
}
