/*
 * Checks a downloaded apk file against the inherited update entity and reacts to a mismatch. Both
 * entry points run the same verifyPackage step: execute turns any failure into false, while
 * cleanup deletes the file and rethrows the error.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Verifies the downloaded apk against the update entity: by md5 when one is given, else by version code.
 */
public class ApkVerifier extends CacheFileTask {

    private void verifyVersionCode() {
        // Reads package info from the archive on disk without installing it; any difference in
        // version code throws.
        PackageInfo info = ActivityTracker.getInstance().getContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 1);
        if (info.versionCode != update.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. apk is %s but update is %s",
                    info.versionCode, update.getVersionCode()));
        }
    }

    private void verifyMd5() throws Exception {
        // computeMd5 returns an empty string when hashing fails, which never equals the non-empty
        // md5 that verifyPackage requires, so a read failure also ends in a throw.
        String currentMd5 = computeMd5(file);
        if (!update.getMd5().equalsIgnoreCase(currentMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. apk is %s but update is %s",
                    currentMd5, update.getMd5()));
        }
    }

    private String computeMd5(File file) throws IOException {
        MessageDigest digest = null;
        InputStream fis = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("");
            fis = new FileInputStream(file);
            // Hashes the file in 8 KB chunks, feeding only the len bytes actually read so a short
            // final read adds no leftover buffer bytes.
            while ((len = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return "";
    }

    private void verifyPackage() throws Exception {
        if (!TextUtils.isEmpty(update.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    private String toHexString(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Maps a signed byte to 0..255, e.g. -1 becomes 255 and prints as FF; values under 16
            // get a leading zero so each byte gives two digits, e.g. 10 becomes 0A.
            int L4Index = b[i] >= 0 ? b[i] : b[i] + 256;
            if (L4Index < 16) {
                buf.append("0");
            }
            buf.append(Integer.toHexString(L4Index));
        }
        return buf.toString().toUpperCase();
    }

    @Override
    public void cleanup() throws Exception {
        try {
            verifyPackage();
        } catch (Exception e) {
            // Deletes the file that failed verification before rethrowing, so the caller still
            // sees the error and the file is gone.
            file.delete();
            throw e;
        }
    }

    @Override
    public boolean execute() {
        try {
            verifyPackage();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
