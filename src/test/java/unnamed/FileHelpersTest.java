/*
 * Checks how MimeUtils takes an extension and MIME type from a download URL, and how
 * SkipSafeInputStream skips over a stream whose own skip always returns 0.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;

/** File helpers: the MIME type of a download URL, and skipping through streams that skip nothing. */
@RunWith(RobolectricTestRunner.class)
public class FileHelpersTest {

    @Test
    public void theMimeTypeOfAUrlComesFromItsPathsExtension() {
        // Query and fragment are dropped and the dot in the folder name is ignored, so the
        // extension is the last path segment's, lower-cased.
        assertEquals("apk", MimeUtils.extractFileExtension("http://host/dir.v2/App.APK?from=a.b#c.d"));
        assertEquals("application/vnd.android.package-archive", MimeUtils.getMimeTypeFromUrl("http://host/app.apk?x=1"));
        // A last segment with no dot gives an empty string rather than text taken from the folder
        // name.
        assertEquals("", MimeUtils.extractFileExtension("http://host/dir.v2/readme"));
    }

    @Test
    public void skipReadsOnWhereTheStreamSkipsNothingAndStopsAtItsEnd() throws Exception {
        InputStream stalling = new FilterInputStream(new ByteArrayInputStream(new byte[]{1, 2, 3, 4, 5})) {
            @Override
            public long skip(long n) {
                return 0;
            }
        };
        SkipSafeInputStream in = new SkipSafeInputStream(stalling);
        // The wrapped skip moves nothing, yet three bytes are still passed, so the next read
        // returns 4.
        assertEquals(3, in.skip(3));
        assertEquals(4, in.read());
        // Only the byte 5 is left, so a skip of 10 stops at the end and reports 1.
        assertEquals(1, in.skip(10));
    }
}
