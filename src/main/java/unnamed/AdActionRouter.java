/*
 * Routes ad click payloads and fills Intent extras for them. A static initializer looks up two
 * optional static handler methods by reflection, and each one stays null if its lookup fails.
 * dispatchAdJson reads channel, referrer and launch settings from the payload and then offers the
 * raw string to the main handler, the universal handler and AdRequestFilter in turn, stopping at
 * the first handler that returns true. The other methods are independent helpers that copy values
 * into an Intent or build a JSON string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActionRouter {
    /**
     * Null when its lookup failed, so every use checks it before invoking.
     */
    private static Method mainClickMethod;
    private static Method universalClickMethod;

    // Optional handlers, resolved by reflection; either may be missing at runtime.
    static {
        // Each lookup has its own try, so a failure to resolve the first handler does not stop the
        // second from being resolved.
        Class cls;
        try {
            cls = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            mainClickMethod = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, String.class});
        } catch (Exception e) {
        }
        try {
            cls = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            universalClickMethod = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, String.class});
        } catch (Exception e2) {
        }
    }

    /**
     * The first value is written only when the intent is non-null and str is non-empty; for
     * example, str = "" leaves the intent untouched even if str2 is set.
     */
    public static void putIntentExtras(Intent intent, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (intent != null && !TextUtils.isEmpty(str)) {
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            if (!TextUtils.isEmpty(str2)) {
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str2);
            }
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1715153578815L) {
                System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578815L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The second argument must be JSON object text; if it fails to parse, the exception is caught
     * and the returned string has only the first entry, so str2 = "[]" yields a one-field object.
     */
    public static String buildJsonPayload(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONObject(str2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jSONObject2 = jSONObject.toString();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578815L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject2;
    }

    public static void putJsonExtra(Intent intent, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(intent == null || jSONObject == null)) {
            // optString returns "" for a missing field, so the extra is then an empty string
            // rather than absent.
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578815L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The embedded settings are applied first, and then the full original string goes to the
     * handlers.
     */
    public static void dispatchAdJson(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Any parse error here is swallowed, so a malformed payload still reaches the handlers
            // below.
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                String optString = optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(optString)) {
                    AppBootstrap2.setChannelId(optString);
                }
                // This runs even when the field is missing, in which case it passes "".
                EventReporter2.setPendingReferrer(optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                if (optJSONObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)) {
                    if (!(AppBootstrap2.getConfig() == null || AppBootstrap2.getConfig().getTargetActivity() == null)) {
                        Intent intent = new Intent(context, AppBootstrap2.getConfig().getTargetActivity());
                        // This is FLAG_ACTIVITY_NEW_TASK, which is needed because the context may
                        // not be an Activity.
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
        }
        boolean booleanValue;
        try {
            // A null return makes the unboxing throw; the catch turns that into false, so the
            // fallback handler is tried.
            booleanValue = mainClickMethod != null ? (Boolean) mainClickMethod.invoke(null, new Object[]{context, str}) : false;
        } catch (Exception e2) {
            booleanValue = false;
        }
        if (!booleanValue && universalClickMethod != null) {
            try {
                Object invoke = universalClickMethod.invoke(null, new Object[]{context, str});
                if (invoke != null) {
                    booleanValue = ((Boolean) invoke).booleanValue();
                }
            } catch (Exception e3) {
            }
        }
        // Neither reflective handler took the payload.
        if (!booleanValue) {
            // Its result is ignored; the call is only made for the case where neither handler took
            // the payload.
            AdRequestFilter.isRequestAllowed(context, str);
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1715153578815L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
