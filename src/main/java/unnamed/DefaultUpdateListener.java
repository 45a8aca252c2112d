package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** Installs a downloaded update: opens its APK with the package installer through the app's FileProvider. */
public class DefaultUpdateListener extends InstallStrategy {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public void initialize(Context context, String apkPath, DownloadRequest downloadRequest) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileUriUtils.grantFileIntent(context, intent, APK_MIME_TYPE, new File(apkPath), false);
        context.startActivity(intent);
    }
}
