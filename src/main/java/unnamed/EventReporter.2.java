package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private Map<String, Object> collectDeviceInfo() {
        long ll = System.currentTimeMillis();
        Map<String, Object> map = new HashMap();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String os = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String versionRelease = Build.VERSION.RELEASE;
        map.put(os, versionRelease != null ? versionRelease : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), versionRelease != null ? versionRelease : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.getBrand());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.getBrand());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            final PackageInfo packageInfo = AppBootstrap2.getApp().getPackageManager().getPackageInfo(AppBootstrap2.getApp().getPackageName(), 0);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception ignored) {
        }
        DisplayMetrics dm = AppBootstrap2.getApp().getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppBootstrap2.getApp().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                w = point.x;
                h = point.y;
            }
            map.put(StringDecoder2.decode(new byte[]{21, 74, 83, 66, 83, 93, 91, 106, 70, 89, 85, 77, 88}, new byte[]{}), StatsReporter.selectWhenOther(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{21, 74, 83, 66, 83, 93, 91, 106, 89, 85, 88, 94, 88, 68}, new byte[]{}), StatsReporter.selectWhenZeroOrTwo(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{73, 84, 111, 67, 85, 74, 80, 80, 95, 111, 70, 80, 84, 68, 94}, new byte[]{}), StatsReporter.selectWhenOther(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{73, 84, 111, 67, 85, 74, 80, 80, 95, 111, 89, 92, 89, 87, 94, 76}, new byte[]{}), StatsReporter.selectWhenZeroOrTwo(rotation, w, h));

        } catch (Exception ignored) {
            // fall back to the display metrics size without rotation handling
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), w);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), h);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), w);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), h);
        }
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 30042);
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> m2 = Collections.unmodifiableMap(map);
        long end = System.currentTimeMillis() - ll;
        if (end > 1715153578785L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return m2;
    }

    public static void reportEvent2(ConfigSnapshot ii) {
        long ll = System.currentTimeMillis();
        if (ii == null) {
            long end = System.currentTimeMillis() - ll;
            if (end > 1715153578784L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            addEventFields(ii, jSONObject);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getRank());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getCode4());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStartTime());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getEndTime());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getElapsedTime());
            attachExtras(jSONObject, ii);
            EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis() - ll;
        if (end > 1715153578784L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
