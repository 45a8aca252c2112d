/*
 * Static analytics helpers. They build JSON payloads holding the session token, device id, app
 * version or name and SDK level, and pass them to the AnalyticsReporter singleton, either merged
 * into its values or tracked as an object. There are also JSON copy helpers, a manufacturer-name
 * normaliser and two int selectors keyed on the values 0 and 2.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    /**
     * Passes the caller's object to mergeValues unchanged, without adding any fields.
     */
    public static void upload(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsReporter.getInstance().mergeValues(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            // Six puts: the session token and the device id are each written twice under separate
            // key lookups, then the app version code and SDK_INT follow.
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getDeviceId());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getDeviceId());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter.getInstance().mergeValues(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns i3 when i is 0 or 2 and i2 otherwise. For example, (2, 5, 9) gives 9 and (1, 5, 9)
     * gives 5; selectWhenOther is the mirror image.
     */
    public static int selectWhenZeroOrTwo(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 0 || i == 2) {
            i2 = i3;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i2;
    }

    public static void reportAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike reportDeviceInfo, this sends through trackObject. Because that call sits inside
        // the try, a JSONException means nothing is sent at all.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getDeviceId());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            AnalyticsReporter.getInstance().trackObject(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Normalises Build.MANUFACTURER. Null becomes a fixed fallback string; otherwise the value is
     * trimmed. An empty result is returned as it is. Three names matched without regard to case
     * are swapped for replacement strings, and any other name is returned trimmed.
     */
    public static String getBrand() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = Build.MANUFACTURER;
        if (str == null) {
            str = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            str = str.trim();
        }
        String brand;
        try {
            if (TextUtils.isEmpty(str)) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578916L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1715153578916L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return brand;
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1715153578916L) {
                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return brand;
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                brand = StringDecoder2.decode(new byte[]{}, new byte[]{});
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1715153578916L) {
                    System.out.println(currentTimeMillis5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return brand;
            } else {
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1715153578916L) {
                    System.out.println(currentTimeMillis6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
        } catch (Exception e) {
            long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis7 > 1715153578916L) {
                System.out.println(currentTimeMillis7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Copies every entry of the first object into the second. Before each copy, it deletes at most
     * one key of the second object that matches ignoring case, so a target {"Name":1} merged with
     * {"name":2} becomes {"name":2}. Any exception stops the loop silently and leaves the target
     * partly updated.
     */
    public static void mergeInto(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                Iterator keys2 = jSONObject2.keys();
                while (keys2.hasNext()) {
                    String str2 = (String) keys2.next();
                    // True only for a non-empty source key whose lower-case form equals the target
                    // key's. The break right after remove stops the target's key iterator from
                    // being used after the object changed.
                    if (!(TextUtils.isEmpty(str) || !str.toLowerCase().equals(str2.toLowerCase()))) {
                        jSONObject2.remove(str2);
                        break;
                    }
                }
                // Runs whether or not a key was removed, so source values always win.
                jSONObject2.put(str, jSONObject.get(str));
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns i2 when i is 0 or 2 and i3 otherwise. For example, (0, 5, 9) gives 5 and (3, 5, 9)
     * gives 9.
     */
    public static int selectWhenOther(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(i == 0 || i == 2)) {
            i2 = i3;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578916L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i2;
    }

    /**
     * Shallow-copies each entry of the first object into the second, overwriting keys with the
     * same name. A null source does nothing. An exception partway through, including one from a
     * null target, leaves only the entries copied so far.
     */
    public static void copyAll(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (jSONObject != null) {
            try {
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    jSONObject2.put(str, jSONObject.get(str));
                }
            } catch (Exception unused) {
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578916L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715153578916L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
