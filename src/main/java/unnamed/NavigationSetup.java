package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets up navigation: ARouter with the app's route table. ARouter finds its route classes by scanning the
 * APK's dex files, which an app run on the JVM does not have; the same list stands in its route cache,
 * under this version, before it starts, so that it loads them from there.
 */
public class NavigationSetup {
    static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    public void apply() {
        Application application = AppHelper.getApplication();
        if (FeatureFlags.isDebug()) {
            ARouter.openLog();
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClassesInBuild())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception ignored) {
        }
        ARouter.init(application);
    }

    /** The route table's classes that this build holds (the table stays out of the build until its services compile). */
    private static Set<String> routeClassesInBuild() {
        Set<String> present = new HashSet<>();
        for (String name : ROUTE_CLASSES) {
            try {
                Class.forName(name, false, NavigationSetup.class.getClassLoader());
                present.add(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return present;
    }
}
