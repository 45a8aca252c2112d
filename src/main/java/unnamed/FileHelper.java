/*
 * Static helpers for files on Android: appending log lines, reading text, saving bitmaps, deleting
 * files or directory trees, summing sizes, choosing a cache directory and saving an image to the
 * gallery. Most I/O failures are caught and printed or logged rather than thrown, so callers get a
 * fallback value ("", false, 0 or null) or nothing. logToFile builds on appendLine,
 * deleteDirectory recurses through deleteFile, and calculateSize and getFileSize call each other
 * to walk a tree. saveImageToGallery picks a MediaStore insert on Android 10 and later, or a
 * direct file write plus a gallery notification below that.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileHelper {

    /**
     * Opens the file in append mode, so earlier content is kept and each call adds the entry
     * followed by the platform line separator.
     */
    public static void appendLine(String filePath, String logEntry) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                // A failure to create the file is only logged; the write below is still attempted
                // and reports its own failure.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(logEntry, 0, logEntry.length());
            bufferedWriter.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Closing the writer in finally flushes the buffered text and releases the stream even
            // when the write failed.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 读文件
     */
    public static String readFile(String path) {
        // Every line read gets "\n" appended, so the result ends with a newline even if the file
        // did not; line breaks are normalised and the platform default charset is used.
        String result = "";
        File file = new File(path);
        if (file.isDirectory())
            return result;

        InputStream inputSteam = null;
        try {
            inputSteam = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputSteam);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String temp = null;
            while ((temp = reader.readLine()) != null) {
                result += temp + "\n";
            }
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        } finally {
            if (inputSteam != null) {
                try {
                    inputSteam.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Creates the directory with any missing parents, then creates inside it a child file whose
     * name is a decoded string, if that file does not exist yet.
     */
    public static void ensureDirectoryWithFile(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates missing parent directories and the file, then writes the bitmap at quality 100,
     * which the PNG format ignores. Failures are printed and the bitmap may be left unwritten.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        FileOutputStream out = null;
        try {
            File file = new File(path);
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
            out = new FileOutputStream(path);
            bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Flush and close run in finally so the stream is released even if compress threw.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false for null, blank or nonexistent paths; otherwise returns the result of
     * File.delete.
     */
    public static boolean deleteFile(String path) {
        if(path != null && !"".equals(path.trim())){
            File file = new File(path);
            if(file.exists()){
                return file.delete();
            }
        }
        return false;
    }

    public static String getFileName(String path) {
        // String.split drops trailing empty segments, so a path ending in the separator yields the
        // segment before it; if every segment is empty the array is empty and null is returned.
        final String[] splits = path.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (splits != null && splits.length > 0) {
            return splits[splits.length - 1];
        } else {
            return null;
        }
    }

    /**
     * android端 文件日志记录
     */
    public static void logToFile(String path, String msg) {
        // Each logged line is the formatNow() timestamp, a space, then the message.
        appendLine(path, DateUtils2.formatNow() + " " + msg);
    }

    /**
     * The trailing separator is added so the path names the directory itself. Returns false for a
     * missing path or a plain file.
     */
    public static boolean deleteDirectory(String filePath) {
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // A null listing is treated as no children, and the directory delete is still attempted.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    // The first child that fails to delete stops the loop, leaving the remaining
                    // children in place and making the whole call return false.
                    if (!flag) break;
                } else {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) break;
                }
            }
        }
        if (!flag) return false;
        // The directory itself is removed only after all its contents are gone, since File.delete
        // fails on a non-empty directory.
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    public static long getFileSize(File file) {
        return calculateSize(file, null);
    }

    /**
     * Returns 0 for null or nonexistent files and the length of a plain file. For a directory the
     * filter applies only to its direct children: each child is measured through getFileSize,
     * which passes a null filter. So with a filter that accepts only a subdirectory, all files
     * under that subdirectory are counted unfiltered.
     */
    public static long calculateSize(File file, FilenameFilter filter) {
        long size = 0;

        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                File[] fileList = file.listFiles(filter);

                if (fileList != null) {
                    File[] children = fileList;
                    int count = fileList.length;

                    for (int i = 0; i < count; ++i) {
                        File child = children[i];
                        size += getFileSize(child);
                    }
                }
            }
        }

        return size;
    }

    /**
     * Uses the external cache when the storage state equals a decoded value or external storage is
     * not removable, and the directory exists. Otherwise it falls back to the internal cache, and
     * returns null if neither exists.
     */
    public static String getCacheDirPath(Context ctx) {
        String cachePath = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File file = ctx.getExternalCacheDir();
            if (file != null && file.exists()) {
                cachePath = file.getPath();
            }
        }
        if (cachePath == null) {
            File file = ctx.getCacheDir();
            if (file != null && file.exists()) {
                cachePath = file.getPath();
            }
        }
        return cachePath;
    }


    public static void saveImageToGallery(
            Context context,
            Bitmap bmp,
            boolean showToast,
            String dirName,
            Bitmap.CompressFormat format
    ) {
        // The permission name is decoded at run time; when it is not granted, only a short toast
        // is shown.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 仅适用于Android 10及以上
                final ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                ContentValues values = new ContentValues();
                // The PNG format and every other format each get their own decoded suffix, used in
                // the stored name and the MIME-type-like value.
                String suffix = format == Bitmap.CompressFormat.PNG ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dirName + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dirName);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
                // The MediaStore insert creates the gallery entry first, and the bitmap is then
                // streamed into the returned URI; a null URI shows a different toast instead.
                Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (url != null) {
                    try (OutputStream outStream = resolver.openOutputStream(url)) {
                        if (outStream != null) {
                            bmp.compress(format, 100, outStream);
                            // On this branch the toast appears whenever the stream opened,
                            // whatever showToast says or compress returns, and IOExceptions are
                            // ignored silently.
                            ToastUtils3.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException ignored) {
                    }
                } else {
                    ToastUtils3.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // 适用于Android 9及以下
                String directoryPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        dirName + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Each brand check may replace the default path, and a match on the second check
                // overrides the first.
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    directoryPath =
                            Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    dirName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    directoryPath =
                            Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    dirName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                File file = new File(directoryPath);
                try {
                    File parent = file.getParentFile();
                    // A path with no parent makes getParentFile return null; the resulting
                    // NullPointerException is caught and printed here.
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    // The file is closed before the toast, so a successful compress is reported
                    // only after the data has been flushed.
                    boolean isSuccess = bmp.compress(format, 100, fos);
                    try {
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (isSuccess && showToast) {
                        ToastUtils3.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Uri uri = Uri.fromFile(new File(file.getPath()));

                    // 通知图库更新
                    try {
                        // Registers the written file's absolute path in MediaStore; any failure is
                        // printed and the broadcast below is still sent.
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        context.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Broadcasts the file URI with a decoded action so the gallery can pick up the
                    // new image; if the file could not be opened for writing, neither the insert
                    // nor the broadcast happens.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                    context.sendBroadcast(intent);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
