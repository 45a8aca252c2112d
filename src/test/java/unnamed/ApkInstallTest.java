package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** APKs handed to the installer through the manifest's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {

    @Test
    public void aDownloadedApkIsSharedAsAContentUriThatOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir(null), "apk/app.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        Uri uri = FileUriUtils.getFileUri(app, apk);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName(), uri.getAuthority());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("app.apk", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFileOutsideTheSharedFoldersIsRefused() {
        FileUriUtils.getFileUri(RuntimeEnvironment.getApplication(), new File("/nonexistent-root/app.apk"));
    }
}
