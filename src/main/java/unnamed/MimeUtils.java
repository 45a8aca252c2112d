/*
 * Maps a file name or URL to a MIME type by taking its lower-cased extension and looking it up in
 * Android's MimeTypeMap.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static String getMimeTypeByExtension(String extension) {
        // MimeTypeMap returns null when it knows no type for the extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }


    public static String extractFileExtension(String filename) {
        String result = "";
        // Lower-casing runs before the emptiness check, so the input must not be null.
        filename = filename.toLowerCase();
        if (!TextUtils.isEmpty(filename)) {
                int fragmentPos = filename.lastIndexOf('#');
                if (fragmentPos > 0) {
                    filename = filename.substring(0, fragmentPos);
                }

                int queryPos = filename.lastIndexOf('?');
                if (queryPos > 0) {
                    filename = filename.substring(0, queryPos);
                }

                int lastUnixPos = filename.lastIndexOf('/');
                int bestPos = lastUnixPos;
                if (bestPos >= 0) {
                    filename = filename.substring(bestPos + 1);
                }

                if (!filename.isEmpty()) {
                    int lastDot = filename.lastIndexOf('.');
                    // A name without a dot, or ending in a dot, yields an empty string.
                    if (lastDot >= 0) {
                        result = filename.substring(lastDot + 1);
                    }
                }

        }
        return result;
    }

    public static String getMimeTypeFromUrl(String url) {
        return getMimeTypeByExtension(extractFileExtension(url));
    }
}
