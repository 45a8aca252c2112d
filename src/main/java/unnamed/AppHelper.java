/*
 * Static helpers for an Android app: permission checks, confirmation and rationale dialogs,
 * package, share and file intents, a persisted generated ID, and collection of installed app
 * labels and device identifiers. Every permission wrapper goes through hasPermission. When
 * FeatureFlags.isAnalyticsEnabled() is true, hasPermission looks up a locally stored value for
 * four recognised permissions and may answer from it before falling back to
 * SystemUtils.checkPermission. The permission wrappers, the stored ID and the package and share
 * intents use the application from getApplication rather than a caller's context. The dialog
 * helpers record each button press with SensorsDataAutoTrackHelper after handling it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 帮助类
 */
public class AppHelper {

    private AppHelper() {
    }

    /**
     * 检测默认权限数据
     */
    public static boolean hasDefaultPermission(Context context) {
        // Checks against the application from getApplication, not the context argument.
        return hasPermission(getApplication(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * The permission must not be null when the flag is on, since its hashCode is taken. The method
     * returns a stored override when one of two marker values is found, and otherwise the real
     * system permission state.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (FeatureFlags.isAnalyticsEnabled()) {
            int index = -1;
            // hashCode narrows the permission to one candidate and equals confirms it, because
            // distinct strings can share a hash; a permission matching none of the four leaves
            // index at -1.
            switch (permission.hashCode()) {
                case -973170826:
                    if (permission.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -69877540:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1855462465:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 2049668591:
                    if (permission.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            String storedVal;
            // Each recognised permission reads its own stored entry from MediaStoreKeyValueStore
            // under a pair of decoded strings; index -1 takes the default branch.
            switch (index) {
                case 0:
                    storedVal = MediaStoreKeyValueStore.getInstance()
                            .getValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    storedVal = MediaStoreKeyValueStore.getInstance()
                            .getValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    storedVal = MediaStoreKeyValueStore.getInstance()
                            .getValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 3:
                    storedVal = MediaStoreKeyValueStore.getInstance()
                            .getValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    // Permissions outside the four known ones get an empty value here and then go
                    // through the same two comparisons as any stored value.
                    storedVal = "";
                    break;
            }
            // 本地保存的配置值可直接决定检测结果
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedVal)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedVal)) {
                return false;
            }
        }
        // Reached when the flag is off or no stored override matched.
        return SystemUtils.checkPermission(context, permission);
    }

    /**
     * 替代权限
     */
    public static boolean hasAlternatePermission() {
        return hasPermission(getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示确认提示框
     */
    public static void showConfirmDialog(final Context context,
                                         final String message,
                                         final boolean finishActivity) {
        // Both buttons dismiss the dialog and, if finishActivity is set, finish the activity
        // behind the context; only the positive button then calls launchPackageIntent.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        dialog.setMessage(message);
        dialog.setNegativeButton(StringDecoder.decode(new byte[]{},
                new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    // A null result skips finishing, so the dialog still closes without touching
                    // any activity.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setPositiveButton(StringDecoder.decode(new byte[]{},
                new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                launchPackageIntent();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Not cancelable, so pressing back or tapping outside cannot dismiss it; the user must
        // choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示简单提示框，不关闭当前页面
     */
    public static void showSimpleDialog(final Context context, final String message) {
        // Passing false keeps the calling activity open after either button; the positive button
        // still calls launchPackageIntent.
        showConfirmDialog(context, message, false);
    }

    public static boolean hasSecondaryPermission() {
        return hasPermission(getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Application getApplication() {
        return AppBootstrap2.getApplication();
    }

    /**
     * 获取本地保存的ID，不存在时生成并保存
     */
    public static String getStoredId() {
        PrefsStore2 sharedPreferences = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        String userId = sharedPreferences.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        // An absent entry reads as the empty default, which triggers generation; the new ID is
        // then stored with putString and applyEdits before being returned.
        if (TextUtils.isEmpty(userId)) {
            userId = generateRandomId();
            sharedPreferences.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), userId);
            sharedPreferences.applyEdits();
        }
        return userId;
    }

    public static void launchPackageIntent() {
        Context context = getApplication();
        // The data URI is a decoded prefix followed by this app's package name, so the intent is
        // built around the current package.
        Intent localIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        localIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    public static void startChooser(String primaryValue, String secondaryValue) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // secondaryValue and primaryValue go under two separate extra keys before the intent is
        // wrapped in a chooser with no title.
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryValue);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryValue);
        shareIntent.setType(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intent chooser = Intent.createChooser(shareIntent, null);
        SystemUtils.startActivity(AppHelper.getApplication(), chooser);
    }

    /**
     * Builds the ID as the current time in milliseconds followed by five random decimal digits.
     * With a clock reading of 1000 and digits 4, 8, 2, 1, 3, the result is 100048213.
     */
    private static String generateRandomId() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static void openFileIntent(String path, Context context) {
        Intent shareIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);

        // FileUriUtils.grantFileIntent receives the intent together with the file before launch,
        // so anything it sets is in place when SystemUtils.startActivity runs;
        // FLAG_ACTIVITY_NEW_TASK is already set for a non-activity context.
        FileUriUtils.grantFileIntent(context, shareIntent,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), file, false);
        SystemUtils.startActivity(context, shareIntent);
    }


    /**
     * Returns a map from package name to label for installed non-system apps; a null context
     * yields an empty map.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        Map<String, String> result = new HashMap<String, String>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packagesInfo = pm.getInstalledPackages(0);
            for (int i = 0; i < packagesInfo.size(); i++) {
                PackageInfo info = packagesInfo.get(i);
                // FLAG_SYSTEM is a single bit, so the masked value is either zero or the flag; <=
                // 0 keeps only packages without the system bit.
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = info.packageName;
                    CharSequence label = pm.getApplicationLabel(packagesInfo.get(i).applicationInfo);
                    // Apps whose label equals their package name are left out, so only packages
                    // with a distinct label appear.
                    if (!label.equals(packageName)) {
                        result.put(packageName, String.valueOf(label));
                    }
                }
            }
        }
        return result;
    }


    /**
     * Element 0 holds the device ID and element 1 the MAC. With a null context both stay null. If
     * getMac throws, the device ID already read is kept and the MAC stays null, since the
     * exception is caught and ignored.
     */
    public static String[] getDeviceIdAndMac(Context context) {
        //deviceId, mac
        String[] res = new String[2];
        try {
            if (context != null) {
                res[0] = DeviceConfig.getDeviceId(context);
                res[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {

        }
        return res;
    }

    public static void showRationaleDialog(Activity activity, String message,
                                              final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // The positive button calls shouldRequest.again(true) so the permission request is made
        // again; the negative button calls again(false) so it is not.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    public static boolean hasExtraPermission() {
        return hasPermission(getApplication(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }
}
