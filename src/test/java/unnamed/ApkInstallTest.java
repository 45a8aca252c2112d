/*
 * Checks two things about installing APKs. FileUriUtils.getFileUri turns a file under the app's
 * external files folder into a content URI whose authority is the package name, and querying that
 * URI through the ContentResolver gives the file's name and size back. A file outside the shared
 * folders is refused with IllegalArgumentException. The third test covers DownloadTracker: when
 * the system can't take a download, a toast is shown, and the test waits for it by pumping the
 * main looper.
 */
package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** APKs handed to the installer through the manifest's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {

    @Test
    public void aDownloadedApkIsSharedAsAContentUriThatOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file sits under getExternalFilesDir(null)/apk. The four bytes written below are what
        // the SIZE column must report.
        File apk = new File(app.getExternalFilesDir(null), "apk/app.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        Uri uri = FileUriUtils.getFileUri(app, apk);
        assertEquals("content", uri.getScheme());
        // The authority is the package name itself, so the provider is found by the app's own id.
        assertEquals(app.getPackageName(), uri.getAuthority());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("app.apk", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFileOutsideTheSharedFoldersIsRefused() {
        // An absolute path under a root the app has no folder in, so no shared folder can match
        // it.
        FileUriUtils.getFileUri(RuntimeEnvironment.getApplication(), new File("/nonexistent-root/app.apk"));
    }

    @Test
    public void aDownloadTheSystemCannotTakeIsToldToTheUser() throws Exception {
        // the download manager's service name is a hidden string, so the system gives no manager for it
        DownloadTracker.getInstance(RuntimeEnvironment.getApplication()).download("app", "http://127.0.0.1:1/app.apk", "key", false);
        // Up to 100 rounds of 20 ms, idling the main looper so a toast posted there gets shown.
        // The assertNotNull below fails if none came.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
    }
}
