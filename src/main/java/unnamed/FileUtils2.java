/*
 * Static helpers for Android file work: creating, copying, deleting and sizing files and
 * directories, reading text from streams, files, assets, raw resources and external storage, gzip
 * packing and unpacking, zip extraction, MediaStore document lookup, and formatting names, sizes
 * and dates. Most methods catch their own exceptions, print the stack trace and return null,
 * false, an empty string or a partial result instead of throwing; copyStream, unzip and transfer
 * declare their exceptions instead. Several paths chain together: copyFile runs through
 * writeStreamToFile, readFileText through readStream and transfer, readFileAsString through
 * readTextWithBom, and the external-storage writers through writeExternal into
 * writeToExternalFile. saveBitmap and writeBytesToFile call ensureFile first so they write into a
 * freshly created empty file. Each method records a start time and checks the elapsed time at the
 * end; that check only prints and never changes a return value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {


    /**
     * Used as the joint between the external storage root, a decoded folder segment and the
     * caller's relative part in writeToExternalFile and readExternalFileText.
     */
    public final static String fileSeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public final static String emptyMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The value isNotPlaceholder compares against; no method here reassigns it.
     */
    private static String defaultMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Builds the absolute path of newPath inside the app's private directory from getDir, creating
     * that directory if needed. An existing file at the path is emptied, by delete and recreate; a
     * missing one is not created here and is left to the caller's output stream. Any subfolders
     * named in newPath are not created. The path is logged and returned even when an IOException
     * was printed.
     */
    private static String createFilePath(Context context, String newPath) {
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        File privateDir = context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);


        String filePath = privateDir.getAbsolutePath();
        File dirFile, newFile;
        dirFile = new File(filePath);
        // Starts as the directory only so the variable is definitely assigned; it is replaced
        // inside the try before the only call that can throw IOException.
        newFile = dirFile;
        try {
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            newFile = new File(filePath + File.separator + newPath);
            // Deleting and recreating guarantees the later copy starts from zero length rather
            // than overwriting the front of an older, longer file.
            if (newFile.exists()) {
                newFile.delete();
                newFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fullMarker = newFile.getAbsolutePath();
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + fullMarker);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return fullMarker;
    }

    /**
     * Deletes one child with a decoded fixed name inside filefolder if it exists; nothing is
     * reported back, and a missing folder or child is simply a no-op.
     */
    public static void deleteFileInDir(String filefolder) {
        long startTime = System.currentTimeMillis();
        File file = new File(filefolder, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * Reads the whole stream as text in the named charset by pumping characters through transfer
     * into a StringWriter. Any exception, including an unknown charset name from the
     * InputStreamReader constructor, yields null. Closing the reader in finally also closes is, so
     * the caller's stream is finished after this call whatever the outcome.
     */
    public static String readStream(InputStream is, String encode) {
        long startTime = System.currentTimeMillis();
        InputStreamReader reader = null;
        try {
            StringWriter writer = new StringWriter();
            // An unsupported encode value throws here, before any data is read, and the method
            // returns null.
            reader = new InputStreamReader(is, encode);
            transfer(reader, writer);

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return null;
    }

    /**
     * Copies an asset to a file of the same name in the private app directory via createFilePath
     * and returns its path, or null when the asset cannot be opened.
     */
    public static String copyAssetToAppDir(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fos = null;
        String resultFile = null;
        try {

            // The asset is opened before createFilePath, so a missing asset throws before any
            // target file is touched and resultFile stays null.
            inputStream = context.getAssets().open(fileName);
            String filePath = createFilePath(context, fileName);
            // Set before the copy starts, so an IOException during streaming still returns this
            // path, which then names a partly written file.
            resultFile = filePath;
            File file = new File(filePath);
            fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(temp)) != -1) {
                fos.write(temp, 0, len);
                fos.flush();
            }
            // The stream is also closed in finally; a second close of a FileOutputStream has no
            // effect, so the early close only makes the data reach the file before the asset
            // stream is released.
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {

                if (inputStream != null) {
                    inputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return resultFile;
    }

    /**
     * Copies source to dest through writeStreamToFile and returns its result; a source that cannot
     * be opened, or an input close that fails, turns the result into false.
     */
    public static boolean copyFile(File source, File dest) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            InputStream is = new FileInputStream(source);
            boolean copied;
            try {
                copied = writeStreamToFile(is, dest);
            } finally {
                // The inner finally closes the input even when writeStreamToFile throws, since
                // that method never closes the stream it is given.
                is.close();
            }
            result = copied;
        } catch (IOException e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Deletes one file and reports whether File.delete succeeded. Null, empty or whitespace-only
     * paths and paths that do not exist return false without touching the file system.
     */
    public static boolean deleteFile(String filePath) {
        long startTime = System.currentTimeMillis();
        boolean flag = false;
        // trim() makes "   " count as empty, so a blank path never becomes a File relative to the
        // working directory.
        if (filePath == null || "".equals(filePath.trim())) {

            return false;

        }

        File file = new File(filePath);
        if (file.exists()) {
            // For a directory File.delete succeeds only when it is empty, which is why
            // deleteDirectory removes children first.
            flag = file.delete();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return flag;
    }

    /**
     * Writes content to filePath, creating missing parent directories and the file first, then
     * overwriting or appending depending on append. Failures are only printed; the caller gets no
     * result.
     */
    public static void writeFile(String filePath, String content, boolean append) {
        long startTime = System.currentTimeMillis();
        FileWriter fileWriter = null;
        try {
            File file = new File(filePath);
            File baseFile = file.getParentFile();
            // A bare file name has no parent, so directory creation is skipped and the name
            // resolves against the process working directory.
            if (baseFile != null) {
                baseFile.mkdirs();
            }
            if (!file.exists())
                file.createNewFile();
            // FileWriter uses the platform default charset; append true adds to the end, false
            // truncates the existing content.
            fileWriter = new FileWriter(filePath, append);
            fileWriter.write(content);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Deletes a directory tree depth first: files through deleteFile, subdirectories by recursion,
     * then the directory itself. Returns false when dir is missing or not a directory, when any
     * child cannot be removed, or when the final delete fails. A trailing separator is added
     * first, so "/a/b" and "/a/b/" are treated alike.
     */
    public static boolean deleteDirectory(String dir) {
        long startTime = System.currentTimeMillis();
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // The loop stops at the first child that cannot be removed; children already handled stay
        // deleted and later ones are left as they are.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else {
                // Anything that is not a regular file goes through the recursive call, which in
                // turn requires it to be a directory.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        } else {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
    }

    /**
     * Returns the app-specific external files directory for type, or the internal files directory
     * when getExternalFilesDir yields null, for example when external storage is unavailable. The
     * result is never null from this code unless getFilesDir returns null.
     */
    public static File getFilesDirOrExternal(Context context, String type) {
        long startTime = System.currentTimeMillis();
        File externalFilesDir = context.getExternalFilesDir(type);

        if (externalFilesDir == null) {
            // Did external storage fail?
            externalFilesDir = context.getFilesDir();
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return externalFilesDir;
    }

    /**
     * Copies an asset into the app's internal files directory under the same name, using
     * openFileOutput in private mode, and returns the path of that file.
     */
    public static String copyAssetToPrivateFile(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fos = null;
        String outputFileName = fileName;
        try {
            inputStream = context.getAssets().open(fileName);
            // openFileOutput rejects names that contain a path separator with
            // IllegalArgumentException, which is not an IOException and so leaves this method
            // uncaught; fileName must therefore be a plain name.
            fos = context.openFileOutput(outputFileName, Context.MODE_PRIVATE);
            byte[] temp = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(temp)) != -1) {
                fos.write(temp, 0, len);
                fos.flush();
            }
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {

                if (inputStream != null) {
                    inputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        // The path is built from getFilesDir and the name whatever happened above, so a returned
        // path does not by itself show that the asset was copied.
        File file = new File(context.getFilesDir(), outputFileName);

        String filePath = file.getPath();

        return filePath;
    }

    /**
     * Looks up a MediaStore Files row matching filename and returns its item URI; when no row
     * matches, inserts a new entry whose relative path sits under the Documents directory and
     * returns the inserted URI. Returns null if the query or insert throws, or if insert yields
     * null. The cursor is closed in finally on every path.
     */
    public static Uri findOrInsertDocumentUri(Context context, String filename) {
        long startTime = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        // The Files collection is picked by SDK level, with Android Q as the dividing line, since
        // scoped storage changed which volumes apps address there.
        Uri externalUri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{})) : MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}));


        Uri fileUri = null;
        Cursor cursor = null;

        try {
            String[] projection = new String[]{};
            String selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String[] selectionArgs = new String[]{filename};

            // filename is passed as the single selection argument rather than spliced into the
            // selection text, so quotes in a name do not alter the query.
            cursor = resolver.query(externalUri, projection, selection, selectionArgs, null);


            // Only the first matching row is used; further rows with the same match are ignored.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The row id from the decoded column is combined with the collection to form the
                // URI of that single item.
                long id = cursor.getLong(columnIndex);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fileUri = MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
                } else {
                    fileUri = MediaStore.Files.getContentUri(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
                }
            } else {

                // No matching row: the content values carry the file name, a second decoded column
                // value and the relative folder under Documents for the new entry.
                ContentValues values = new ContentValues();
                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), filename);

                values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                // ContentResolver.insert can return null when the provider refuses the row; that
                // null is what the method then returns.
                fileUri = resolver.insert(externalUri, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }

        return fileUri;
    }

    /**
     * Reads a stream as text, choosing the charset from its leading bytes, and returns all lines
     * joined with "\n" after each one. An IOException returns the lines gathered so far, and an
     * empty stream returns "". The reader is closed in finally, which also closes ips.
     */
    public static String readTextWithBom(InputStream ips) {
        long startTime = System.currentTimeMillis();
        String result = "";
        BufferedReader reader = null;
        try {

            BufferedInputStream bufferedStream = new BufferedInputStream(ips);
            // mark then reset lets the first bytes be inspected and still handed to the reader, so
            // the decoder starts at the very first byte of the stream.
            bufferedStream.mark(4);

            byte[] bom = new byte[3];
            // A stream shorter than three bytes leaves the unread slots at zero, so an empty
            // stream matches none of the marks and takes the last branch.
            bufferedStream.read(bom);
            bufferedStream.reset();

            // EF BB BF is the UTF-8 byte order mark, FF FE the UTF-16 little-endian mark and FE FF
            // the UTF-16 big-endian mark, checked in that order.
            if (bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
                reader = new BufferedReader(new InputStreamReader(bufferedStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE) {
                reader = new BufferedReader(new InputStreamReader(bufferedStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bufferedStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else if (bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bufferedStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else {
                // No recognised mark: a decoded default charset is used.
                reader = new BufferedReader(new InputStreamReader(bufferedStream, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }


            // readLine drops the line terminators and the loop appends "\n", so "a\r\nb" becomes
            // "a\nb\n", ending with a newline even when the input did not.
            String line = reader.readLine();
            while (line != null) {
                result += line;
                result += "\n";
                line = reader.readLine();
            }
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }


        return result;
    }

    /**
     * Copies input to output in 4096-byte chunks until end of stream and returns the number of
     * bytes copied. Neither stream is closed or flushed here; the caller owns both, and any
     * IOException propagates.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        long startTime = System.currentTimeMillis();
        byte[] buffer = new byte[4096];
        int count = 0;
        int bytesRead;

        while (-1 != (bytesRead = input.read(buffer))) {
            output.write(buffer, 0, bytesRead);
            count += bytesRead;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return count;
    }


    /**
     * Private forwarder that appendToExternal and writeToExternal share; it passes every argument
     * unchanged to writeToExternalFile and returns its result.
     */
    private static boolean writeExternal(Context context, String relativeRootFolder, String relativeFilePath, boolean append, String message) {
        long startTime = System.currentTimeMillis();
        boolean result = writeToExternalFile(context, relativeRootFolder, relativeFilePath, append, message);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Makes path and any missing parents, then creates an empty child file with a decoded fixed
     * name if it is absent. Errors from createNewFile are printed only.
     */
    public static void createFileInDir(String path) {
        long startTime = System.currentTimeMillis();
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File child = new File(path, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!child.exists()) {
            try {
                child.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Deletes path and returns the result of deleting path itself. Null or empty paths and paths
     * that do not exist return false.
     */
    public static boolean deleteRecursively(String path) {
        long startTime = System.currentTimeMillis();
        // Null or empty input falls through to the final return false.
        if (path == null || "".equals(path)) {

        } else {
            File file = new File(path);
            if (!file.exists()) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            // Each direct child goes through deleteFile and its result is ignored; the delete of
            // path itself below decides the return value.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File sub : files) {
                    deleteFile(sub.getAbsolutePath());
                }
            }

            // For a directory this succeeds only if all of its children were removed above.
            boolean deleted = file.delete();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return deleted;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Opens the file and reads it through readTextWithBom; a file that cannot be opened yields ""
     * rather than null.
     */
    public static String readFileAsString(String fileNameStr) {
        long startTime = System.currentTimeMillis();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileNameStr);
            // The finally block still runs after this return; readTextWithBom has already closed
            // the stream, and the second close has no effect.
            return readTextWithBom(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return "";
    }

    /**
     * Loads the launcher icon of an APK file that need not be installed, by parsing the archive
     * with getPackageArchiveInfo. Returns null when the archive cannot be parsed or loading the
     * icon runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        long startTime = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Both source paths must point at the archive, otherwise loadIcon has no APK to read
            // the icon resource from.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable icon = appInfo.loadIcon(pm);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return icon;
            } catch (OutOfMemoryError e) {
                // An oversized icon bitmap is treated as no icon, falling through to return null.
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;

    }

    /**
     * Creates an empty file, with parents, and returns true only if createNewFile made it. Returns
     * false when the file exists and override is false, when the name ends with a separator, when
     * parents cannot be made, or when creation fails or throws. Progress messages go to
     * System.out.
     */
    public static boolean createFile(String destFileName, boolean override) {
        long startTime = System.currentTimeMillis();
        File file = new File(destFileName);
        if (file.exists()) {
            // With override the existing file is deleted first so createNewFile below can create
            // it again empty.
            if (override) {
                file.delete();
            } else {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + destFileName
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }
        // A name ending in a separator names a directory, which this method refuses to create.
        if (destFileName.endsWith(File.separator)) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + destFileName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // Parent directories are created on demand; only a failing mkdirs stops the method here.
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }
        try {
            // createNewFile returns false when the file already exists, for instance when the
            // delete above did not succeed.
            if (file.createNewFile()) {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + destFileName
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + destFileName
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder2.decode(new byte[]{}, new byte[]{}) + destFileName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Total size in bytes of a file or directory tree, computed by getSizeFiltered with no filter
     * so every entry is counted.
     */
    public static long getFileSize(File file) {
        long startTime = System.currentTimeMillis();
        long r = getSizeFiltered(file, null);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    /**
     * Returns the gzip form of b, or null only if the ByteArrayOutputStream could not be made.
     * Errors while writing are printed and whatever bytes were produced are returned.
     */
    public static byte[] gzipCompress(byte[] b) {
        long startTime = System.currentTimeMillis();
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzipOut = null;
        byte[] ret = null;
        try {
            bos = new ByteArrayOutputStream();
            gzipOut = new GZIPOutputStream(bos);
            gzipOut.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzipOut != null) {
                try {
                    gzipOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The bytes are taken only after gzipOut.close(), because closing is what finishes the
        // deflater and writes the gzip trailer; ByteArrayOutputStream stays readable after its own
        // close.
        if (bos != null) {
            ret = bos.toByteArray();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * Overwrites the file at path with content encoded in the platform default charset. Missing
     * parent directories are not created, so such a path fails with an exception that is only
     * printed.
     */
    public static void writeStringToFile(String path, String content) {
        long startTime = System.currentTimeMillis();
        try {
            OutputStream outputStream = new FileOutputStream(path);
            byte[] buffer = content.getBytes();
            outputStream.write(buffer);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the text after the last '.' in fileName, or "" when there is none; a null fileName
     * throws NullPointerException.
     */
    public static String getExtension(String fileName) {
        long startTime = System.currentTimeMillis();

        // Get the last indexed '.'
        int indexOfLastPeriod = fileName.lastIndexOf(46);
        // -1 == not found
        if (indexOfLastPeriod != -1) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // "a.tar.gz" gives "gz" and "file." gives "" because the substring starts past the
            // end.
            return fileName.substring(indexOfLastPeriod + 1, fileName.length());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }

    /**
     * Writes text to a file under external storage and returns whether writing and closing
     * succeeded. The file path ends with relativeRootFolder; the text written is relativeFilePath,
     * followed by message only when append is true. Missing parent directories are created first.
     */
    private static boolean writeToExternalFile(Context context, String relativeRootFolder, String relativeFilePath, boolean append, String message) {
        long startTime = System.currentTimeMillis();
        // The path is external storage root, separator, a decoded folder segment, separator, then
        // relativeRootFolder.
        String externalFilePath = Environment.getExternalStorageDirectory().getPath() + fileSeparator +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileSeparator +
                relativeRootFolder;
        FileWriter fileWriter = null;
        boolean written = false;
        try {
            File file = new File(externalFilePath);
            File baseFile = file.getParentFile();
            if (baseFile != null && !baseFile.exists()) {
                baseFile.mkdirs();
            }

            fileWriter = new FileWriter(file, append);

            // With append false message is ignored and relativeFilePath replaces the whole file;
            // with append true "x" and "y" add "xy" at the end.
            String msgToWrite = append ? relativeFilePath + message : relativeFilePath;
            fileWriter.write(msgToWrite);
            written = true;
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + externalFilePath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msgToWrite);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                // FileWriter buffers, so close is where the text is flushed to disk; a failing
                // close therefore means the data may not have been written and the result is reset
                // to false.
                written = false;
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return written;
    }

    /**
     * Turns bytes into a string, gunzipping them first when they start with the gzip magic number
     * and reading them as plain text otherwise. Text is decoded with a decoded charset name and
     * read line by line. bs must hold at least two bytes, since both are indexed before the try.
     * An exception during reading returns what was collected so far.
     */
    public static String gunzipToString(byte[] bs) {
        long startTime = System.currentTimeMillis();
        // For bytes 0x1F, 0x8B: (0x1F << 8) | 0x8B = 7936 + 139 = 8075, the value tested next.
        final int tail = readUnsignedShort(new byte[]{bs[0], bs[1]});
        // 0x1f8b: the first two bytes of a gzip stream
        boolean gzip_flag = (tail == 8075);

        StringBuilder reslutBuilder = new StringBuilder();
        try {
            InputStream is = new ByteArrayInputStream(bs);
            // Non-gzip input is read directly from the byte array, so the same path handles
            // compressed and plain payloads.
            if (gzip_flag) {
                is = new GZIPInputStream(is);
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, StringDecoder2.decode(new byte[]{}, new byte[]{})), 1000);
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are appended with no separator, so "a\nb" comes back as "ab".
                reslutBuilder.append(line);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = reslutBuilder.toString();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Saves a bitmap to pathName in the given format and returns compress's result. A null or
     * recycled bitmap returns false without touching the file system; other failures are printed
     * and give false.
     */
    public static boolean saveBitmap(Bitmap bitmap,
                                     String pathName,
                                     Bitmap.CompressFormat format) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // With false, ensureFile deletes any existing file and then creates a new empty
                // one with its parents, so the output never holds data left from an earlier save.
                ensureFile(pathName, false);
                OutputStream os;
                os = new FileOutputStream(pathName);
                // Quality 100 is the highest setting for lossy formats; lossless formats such as
                // PNG ignore it.
                result = bitmap.compress(format, 100, os);
                os.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }


    /**
     * Reports whether filePath exists; a null path makes the File constructor throw, which is
     * caught and reported as false.
     */
    public static boolean fileExists(String filePath) {
        long startTime = System.currentTimeMillis();
        boolean file_exists = false;
        try {
            File file = new File(filePath);

            file_exists = file.exists();
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return file_exists;
    }

    /**
     * Byte counts for the external storage volume, filled in only by getStorageInfo.
     */
    public static class StorageInfo {
        public long availableBytes;
        public long totalBytes;
    }

    /**
     * Returns total and available bytes of the external storage volume, or null when the storage
     * state is not the decoded expected value or StatFs rejects the path.
     */
    public static StorageInfo getStorageInfo() {
        long startTime = System.currentTimeMillis();
        StorageInfo info = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            File path = Environment.getExternalStorageDirectory();

            StatFs stat = null;
            try {
                stat = new StatFs(path.getPath());
                // Holding the int block counts in long locals makes the products long arithmetic:
                // 1,000,000 blocks of 4096 bytes is 4,096,000,000, which would overflow an int.
                long bcount = stat.getBlockCount();
                long bsize = stat.getBlockSize();
                long avalcount = stat.getAvailableBlocks();
                stat.getFreeBlocks();
                info = new StorageInfo();
                info.totalBytes = bcount * bsize;
                info.availableBytes = avalcount * bsize;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * True when url differs from defaultMarker; a null url throws NullPointerException.
     */
    public static boolean isNotPlaceholder(String url) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return !url.equals(defaultMarker);
    }

    /**
     * Appends to the external file named by relativeRootFolder: the text relativeFilePath followed
     * by message is added at its end.
     */
    public static boolean appendToExternal(Context context, String relativeRootFolder, String relativeFilePath, String message) {
        long startTime = System.currentTimeMillis();
        boolean result = writeExternal(context, relativeRootFolder, relativeFilePath, true, message);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Probes whether assetFilePath can be opened from the app's assets and returns that. The
     * result starts true and only an exception from open turns it false; the probe stream is
     * closed at once.
     */
    public static boolean assetExists(Context context, String assetFilePath) {
        long startTime = System.currentTimeMillis();
        boolean isValidFile = true;
        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            if (am != null) {
                is = am.open(assetFilePath);
            }
        } catch (Exception e) {
            isValidFile = false;
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + assetFilePath);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return isValidFile;
    }

    /**
     * Reads a whole file as text with a decoded charset through readStream. Returns null for a
     * null or empty path, for a missing file, and on any failure.
     */
    public static String readFileText(String filePath) {
        long startTime = System.currentTimeMillis();
        InputStream io = null;
        if (filePath != null && !"".equals(filePath)) {
            File file = new File(filePath);
            if (!file.exists()) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }
            try {
                io = new FileInputStream(file);
                // The finally block still runs after this return; readStream has already closed io
                // through its reader, so this close has no effect.
                return readStream(io, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (io != null) {
                    try {
                        io.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Public entry for reading the external file under relativeFilePath; delegates to
     * readExternalFileText and returns its text or "".
     */
    public static String readExternalText(Context context, String relativeFilePath) {
        long startTime = System.currentTimeMillis();
        String msgReaded = readExternalFileText(context, relativeFilePath);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return msgReaded;
    }

    /**
     * Reads a short raw resource as trimmed text in the platform default charset. Returns null for
     * a null context, an empty resource or any failure.
     */
    public static String readRawResource(Context context, int resID) {

        long startTime = System.currentTimeMillis();

        if (context == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        InputStream is = null;
        String resData = null;
        try {
            is = context.getResources().openRawResource(resID);
            // 读取文件
            if (is != null) {
                // Only one read of up to 128 bytes is taken, so the resource is expected to be a
                // short value; a read of -1 for an empty resource leaves resData null.
                byte[] buffer = new byte[128];
                int length = is.read(buffer);
                if (length > 0) {
                    resData = (new String(buffer, 0, length)).trim();
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also covers Resources.NotFoundException for an unknown resID,
            // which then yields null.
            t.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return resData;
    }

    /**
     * Path string of the primary external storage root as Environment reports it.
     */
    public static String getExternalStorageRoot() {
        long startTime = System.currentTimeMillis();
        String filePath = Environment.getExternalStorageDirectory().getPath();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return filePath;
    }

    /**
     * Size in bytes of f: its length for a file, or the sum over a directory's listing for a
     * directory; null or missing input gives 0. A directory's own length is not counted, and a
     * listing that returns null adds nothing. A directory with files of 10 and 20 bytes gives 30.
     */
    public static long getSizeFiltered(File f, FilenameFilter filter) {
        long startTime = System.currentTimeMillis();
        long r = 0;
        if (f != null && f.exists()) {
            if (!f.isDirectory()) {
                long len = f.length();
                r += len;
            } else {
                File[] flist = f.listFiles(filter);
                if (flist != null) {
                    for (int i = 0; i < flist.length; i++) {
                        // Each child is sized through getFileSize, which passes a null filter, so
                        // filter applies to the immediate listing only and nested levels count
                        // every entry.
                        r += getFileSize(flist[i]);
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }


    /**
     * Returns the text after the last '.', or filePath unchanged when it is null, empty, has no
     * dot or ends with one. "a.txt" gives "txt", while "abc" and "a." come back as given;
     * getExtension returns "" in those cases.
     */
    public static String getFileExtension(String filePath) {
        long startTime = System.currentTimeMillis();
        if (null != filePath && filePath.length() > 0) {
            int i = filePath.lastIndexOf('.');
            // i < length - 1 requires at least one character after the dot.
            if (i > -1 && i < (filePath.length() - 1)) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return filePath.substring(i + 1);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return filePath;
    }

    /**
     * Replaces the external file named by relativeRootFolder with the text relativeFilePath; the
     * empty message is ignored because append is false.
     */
    public static boolean writeToExternal(Context context, String relativeRootFolder, String relativeFilePath) {
        long startTime = System.currentTimeMillis();
        boolean result = writeExternal(context, relativeRootFolder, relativeFilePath, false, "");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Writes text into a MediaStore document found or created by findOrInsertDocumentUri. Returns
     * true only after the channel write is issued; a missing URI or an IOException gives false.
     */
    private static boolean writeToMediaStore(Context context, String relativeMediaFolder, String relativeFilePath, boolean append, String msg) {
        long startTime = System.currentTimeMillis();
        // relativeMediaFolder is the name looked up or inserted, so writing to a name with no
        // entry creates one first.
        Uri fileUri = findOrInsertDocumentUri(context, relativeMediaFolder);
        if (fileUri == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        // queryFileInfo is queried only when logging is on, so its query cost and any exception it
        // raises arise only in that case.
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryFileInfo(context, fileUri) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileUri.toString());
        }
        OutputStream out = null;
        FileChannel outChannel = null;
        try {
            String msgToWrite;
            if (!append) {
                msgToWrite = relativeFilePath;
                out = context.getContentResolver().openOutputStream(fileUri, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                out = context.getContentResolver().openOutputStream(fileUri, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                msgToWrite = relativeFilePath + msg;
            }
            if (out != null) {
                // Writing goes through the stream's FileChannel so that truncate can reset the
                // file length before writing.
                outChannel = ((FileOutputStream) out).getChannel();
                if (!append) {
                    // Without truncating, writing shorter text over an existing document would
                    // leave the tail of the older content.
                    outChannel.truncate(0);
                }
                outChannel.write(ByteBuffer.wrap(msgToWrite.getBytes()));
                // The finally block runs after this return and closes the stream and channel.
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }

        return false;
    }

    /**
     * Drops the text from the last '.' onwards, or returns filePath unchanged when it is null,
     * empty or has no dot.
     */
    public static String stripExtension(String filePath) {
        long startTime = System.currentTimeMillis();
        if (null != filePath && filePath.length() > 0) {
            int i = filePath.lastIndexOf('.');
            if (i > -1 && i < filePath.length()) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                // "a.txt" gives "a", "a." gives "a", and ".bashrc" gives "".
                return filePath.substring(0, i);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return filePath;
    }

    /**
     * Copies the file at filePathFrom to filePathTo, creating the target and its parents when
     * missing. A missing source returns at once, and all copy errors are swallowed, so the caller
     * gets no result.
     */
    public static void copyFilePath(String filePathFrom, String filePathTo) {
        long startTime = System.currentTimeMillis();
        File file_from = new File(filePathFrom);
        if (!file_from.exists()) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        File file_to = new File(filePathTo);
        // Only a missing target is created; an existing one is overwritten by the FileOutputStream
        // below, which truncates it.
        if (!file_to.exists()) {
            file_to.getParentFile().mkdirs();

            try {
                file_to.createNewFile();

            } catch (Exception e) {
                e.printStackTrace();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        FileInputStream from = null;
        FileOutputStream to = null;
        try {
            from = new FileInputStream(file_from);
            to = new FileOutputStream(file_to);
            byte[] buffer = new byte[4096];
            int bytesRead;

            // read returns 0 only for a zero-length buffer, so with 4096 bytes this ends the loop
            // exactly at end of stream.
            while ((bytesRead = from.read(buffer)) > 0) {
                to.write(buffer, 0, bytesRead); // write
            }
        } catch (Exception e) {

        } finally {
            if (from != null) {
                try {
                    from.close();
                } catch (Exception e) {
                }
            }
            if (to != null) {
                try {
                    // The output is flushed and closed after the input, and any error here is
                    // silently dropped.
                    to.flush();
                    to.close();
                } catch (Exception e) {
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Appends content to filePath through writeFile, creating the file and parents when needed.
     */
    public static void appendFile(String filePath, String content) {
        long startTime = System.currentTimeMillis();
        writeFile(filePath, content, true);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Combines the first two bytes of b2 big-endian into an int; b2 must hold at least two bytes.
     */
    public static int readUnsignedShort(byte[] b2) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // The second byte is masked because a Java byte is signed: 0x8B is -117 as a byte and 139
        // after & 0xFF.
        return (b2[0] << 8) | (b2[1] & 0xFF);
    }

    /**
     * Formats millis as the user's date format, a space, then the user's time format, both taken
     * from the context's settings and locale.
     */
    public static String formatDateTime(Context context, long millis) {
        long startTime = System.currentTimeMillis();
        String date = null;

        String dateFormat = android.text.format.DateFormat.getDateFormat(context).format(new Date(millis));
        String timeFormat = android.text.format.DateFormat.getTimeFormat(context).format(new Date(millis));

        date = dateFormat + " " + timeFormat;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return date;
    }

    /**
     * Formats a byte count using 1024-based units, choosing the largest unit the size reaches; the
     * format patterns are decoded strings. Sizes below 1024, including negatives, go to the last
     * branch, which receives the raw long.
     */
    public static String formatFileSize(long size) {
        long startTime = System.currentTimeMillis();
        String fileSizeString;
        long gb = 1073741824L;
        long mb = 1048576L;
        long kb = 1024;
        // 1,073,741,824 is 1024 cubed; 1,572,864 bytes falls to the next branch and gives f =
        // 1,572,864 / 1,048,576 = 1.5.
        if (size >= gb) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // A value above 100 picks the first pattern: 157,286,400 bytes gives f = 150, while
            // 1.5 uses the second.
            fileSizeString = String.format(f > 100 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), f);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return fileSizeString;
        } else if (size >= kb) {
            float f = (float) size / kb;
            fileSizeString = String.format(f > 100 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), f);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return fileSizeString;
        } else
            fileSizeString = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), size);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return fileSizeString;
    }

    /**
     * Writes b to outputFile after ensureFile has made a fresh empty file with parents, returning
     * true only when write, flush and close all succeed.
     */
    public static boolean writeBytesToFile(byte[] b, String outputFile) {
        long startTime = System.currentTimeMillis();
        boolean flag = false;
        try {
            File file = ensureFile(outputFile, false);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(b);
            fos.flush();
            fos.close();
            flag = true;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return flag;
    }

    /**
     * Returns the part after the last '/'. "a/b.txt" gives "b.txt", "dir/" gives "", and a path
     * with no slash gives "" rather than the path itself.
     */
    public static String getFileNameFromPath(String path) {
        long startTime = System.currentTimeMillis();
        int last = path.lastIndexOf('/');
        if (last != -1) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return path.substring(last + 1);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }


    /**
     * Reads a MediaStore document's text line by line in the default charset, ending each line
     * with "\n". Returns "" when no URI can be obtained or reading fails.
     */
    private static String readFromMediaStore(Context context, String relativeFilePath) {
        long startTime = System.currentTimeMillis();
        // The lookup inserts an entry when none matches, so reading a name that has no entry
        // creates one and then reads it.
        Uri fileUri = findOrInsertDocumentUri(context, relativeFilePath);
        if (fileUri == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        }
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryFileInfo(context, fileUri) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileUri.toString());
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(fileUri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last included, ends with "\n".
                builder.append(line).append("\n");
            }

            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }

        return "";
    }


    /**
     * Extracts every entry of the zip archive under outPath, creating directories as needed. Empty
     * names, names containing a decoded substring, and names resolving outside outPath are
     * skipped. Any I/O error propagates to the caller.
     */
    public static void unzip(String zip, String outPath) throws Exception {
        long startTime = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(zip);
        // getCanonicalPath resolves "." and ".." segments and symbolic links, giving a fixed
        // reference to compare each entry against.
        String outCanonical = new File(outPath + File.separator).getCanonicalPath();
        // The trailing separator matters: without it "/data/out" would also prefix
        // "/data/outside/x".
        String outPrefix = outCanonical.endsWith(File.separator) ? outCanonical : outCanonical + File.separator;
        for (Enumeration<?> entries = zipFile.entries(); entries
                .hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String absxPath = entry.getName();
            if (TextUtils.isEmpty(absxPath)) {
                continue;
            }
            // Names containing the decoded substring are dropped before any path work.
            if (absxPath.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }


            String currentxPath = outPath + File.separator + absxPath;
            String entryCanonical = new File(currentxPath).getCanonicalPath();
            // With output "/data/out", an entry "../x" resolves to "/data/x", which neither equals
            // nor starts with "/data/out/", so it is skipped.
            if (!entryCanonical.equals(outCanonical) && !entryCanonical.startsWith(outPrefix)) {
                continue;
            }
            if (entry.isDirectory()) {
                File tempFile = new File(currentxPath);
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }
            } else {
                // Parent folders of a file entry are made even when the archive has no separate
                // directory entry for them.
                String fileDir = currentxPath.substring(0, currentxPath.lastIndexOf(File.separator));
                File fileDirFile = new File(fileDir);
                if (!fileDirFile.exists()) {
                    fileDirFile.mkdirs();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outPath
                        + File.separator + absxPath));
                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                byte[] buffer = new byte[1024];
                int readCount = bis.read(buffer);
                while (readCount != -1) {
                    bos.write(buffer, 0, readCount);
                    readCount = bis.read(buffer);
                }
                bos.close();
            }
        }
        zipFile.close();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns everything before the last '/'. "a/b/c" gives "a/b", "/x" gives "", and a path with
     * no slash gives "".
     */
    public static String getParentPath(String path) {
        long startTime = System.currentTimeMillis();
        int pos = path.lastIndexOf('/');
        if (pos != -1) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return path.substring(0, pos);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }

    /**
     * 创建文件夹，如果文件夹已存在，不做任何事
     */
    public static void createDirectory(String path) {
        long startTime = System.currentTimeMillis();
        File file = new File(path);
        // mkdirs's boolean result is ignored, so the caller cannot tell whether creation worked; a
        // path that already exists as a plain file is also left alone.
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the text before the last '.'. "a.tar.gz" gives "a.tar", and a name with no dot gives
     * "", unlike stripExtension, which returns the input.
     */
    public static String getBaseName(String fileName) {
        long startTime = System.currentTimeMillis();
        int pos = fileName.lastIndexOf('.');
        if (pos != -1) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return fileName.substring(0, pos);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }


    /**
     * Reads the external file built from the storage root, a decoded folder segment and
     * relativeFilePath, decoding it as UTF-8. Returns "" when the file is unreadable or reading
     * fails; it does not return null.
     */
    public static String readExternalFileText(Context context, String relativeFilePath) {
        long startTime = System.currentTimeMillis();
        String msgReaded = null;
        String externalFilePath = Environment.getExternalStorageDirectory().getPath() + fileSeparator +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + fileSeparator +
                relativeFilePath;
        FileInputStream fis = null;
        try {
            File file = new File(externalFilePath);
            File baseFile = file.getParentFile();
            // Missing parent directories are created even though this only reads, so a first read
            // leaves the folders in place.
            if (baseFile != null && !baseFile.exists()) {
                baseFile.mkdirs();
            }
            // canRead is false for a missing file, which skips straight to the "" result.
            if (file.canRead()) {
                fis = new FileInputStream(file);
                // The buffer is sized from file.length() cast to int, and one read call fills it.
                byte[] buffer = new byte[(int) file.length()];
                fis.read(buffer);
                msgReaded = new String(buffer, StandardCharsets.UTF_8);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + externalFilePath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msgReaded);
                return msgReaded;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return "";
    }


    /**
     * Copies characters from reader to writer in 4096-character chunks until end of input and
     * returns the number copied; neither side is closed.
     */
    private static int transfer(Reader reader, Writer writer) throws IOException {
        long startTime = System.currentTimeMillis();
        int count = 0;
        char[] buffer = new char[4096];

        int n = 0;
        while (-1 != (n = reader.read(buffer))) {
            writer.write(buffer, 0, n);
            count += n;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return count;
    }


    /**
     * Reads a file into an array sized to its length. Returns null when the file cannot be opened;
     * other failures are printed and return the array as filled so far.
     */
    public static byte[] readFileBytes(String fileName) {
        long startTime = System.currentTimeMillis();
        FileInputStream fis = null;
        byte[] data = null;
        try {
            File file = new File(fileName);
            fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            // The length is read once, so growth of the file after this point is not reflected in
            // the array.
            data = new byte[(int) file.length()];
            bis.read(data);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * Makes sure an empty or existing file exists at fileName, creating parents as needed, and
     * returns its File even if creation failed.
     */
    public static File ensureFile(String fileName, boolean recreate) {
        long startTime = System.currentTimeMillis();
        File file = new File(fileName);
        // With recreate false an existing file is deleted and made again empty below; with
        // recreate true an existing file is kept with its contents.
        if (!recreate) {
            if (file.exists()) {
                file.delete();
            } else {
                // When no file exists, a sibling whose name is fileName plus a decoded suffix is
                // removed instead.
                File tempFile = new File(fileName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (tempFile.exists())
                    tempFile.delete();
            }
        }
        // Reached with the file absent either because it never existed or because it was just
        // deleted.
        if (!file.exists()) {
            try {
                File baseFile = file.getParentFile();
                if (baseFile != null && !baseFile.exists()) {
                    baseFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return file;
    }

    /**
     * Lists absolute paths of the regular files directly inside path; subdirectories are neither
     * listed nor entered. The order is whatever listFiles gives.
     */
    public static ArrayList<String> listFilePaths(String path) {
        long startTime = System.currentTimeMillis();
        ArrayList<String> paths = new ArrayList<>();
        File dir = null;
        try {
            dir = new File(path);
            // A missing path or a plain file returns null, while an empty directory returns an
            // empty list, so callers can tell the two apart.
            if (!dir.exists() || !dir.isDirectory()) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579232L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    paths.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return paths;
    }

    /**
     * True when the external storage state equals a decoded expected state value.
     */
    public static boolean isExternalStorageReady() {
        long startTime = System.currentTimeMillis();
        boolean result = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 将输入流写入文件
     *
     * @param fis      输入流
     * @param destFile 文件
     * @return true表示写入成功，false表示失败
     */
    public static boolean writeStreamToFile(InputStream fis, File destFile) {
        long startTime = System.currentTimeMillis();

        // Only an IOException switches the result to false.
        boolean result = true;

        try {// 检查文件是否存在，存在则先删除
            // The destination is removed first; if the delete fails, the FileOutputStream below
            // still truncates the file.
            if (destFile.exists()) {
                destFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(
                    destFile);

            try {
                byte[] temp = new byte[1024 * 4];
                int read = -1;
                // The loop runs until read returns -1; a read of 0 writes nothing and continues.
                while ((read = fis.read(temp)) >= 0) {
                    fos.write(temp, 0, read);
                }
            } finally {
                fos.flush();
                try {
                    // sync forces the written bytes to the storage device before close; a failure
                    // there is ignored and does not change the result.
                    fos.getFD().sync();
                } catch (IOException e) {
                    // DO NOTHING
                }
                fos.close();
            }
        } catch (IOException e) {
            result = false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Hands an append of content to filePath to TaskRunner as a Runnable; when and on which thread
     * it runs is up to TaskRunner. Errors are only printed inside writeFile, so the caller learns
     * nothing of the outcome.
     */
    public static void writeFileInBackground(final String filePath, final String content) {
        long startTime = System.currentTimeMillis();
        TaskRunner.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // Append mode means repeated calls add text rather than replace it.
                FileUtils2.writeFile(filePath, content, true);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579231L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579232L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Queries uri and returns the string from a decoded column of its first row, or null when
     * there is no row. Exceptions are not caught here and reach the caller.
     */
    private static String queryFileInfo(Context context, Uri uri) {
        long startTime = System.currentTimeMillis();
        String value = null;
        Cursor cursor = null;
        try {
            String[] projection = {};
            // The projection array is empty, so which columns come back is left to the provider.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                value = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579232L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return value;
    }
}
