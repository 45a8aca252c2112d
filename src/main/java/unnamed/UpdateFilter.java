/*
 * Decides whether an update request should go ahead by comparing its version code with the
 * installed app's. Newer forced versions always pass. Newer optional ones pass unless their code
 * is listed in ExcludedList.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断是不升级
 */
public class UpdateFilter extends BaseFilter {

    @Override
    public boolean matches(DownloadRequest request) throws Exception {
        int code;
        Context context = ActivityTracker.getInstance().getContext();
        code = getVersionCode(context);
        // Example: installed 10 and optional request 12 with "12" excluded returns false, while
        // forced 12 returns true. A request of 10 or lower always returns false.
        if (request.getVersionCode() > code) {
            if (request.isForced()) {
                return true;
            } else {
                return !ExcludedList.getExcluded().contains(String.valueOf(request.getVersionCode()));
            }
        } else {
            return false;
        }
    }

    /**
     * 获取versionCode
     */
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        // A NameNotFoundException from the package manager propagates out of matches.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
