/*
 * Decrypts a JSON object whose values are each an encrypted string, passing each one to
 * ConvertR.decryptByPrivate with the class-wide privateKey through decryptString.
 * parseEncryptedMap turns each decrypted value into a list of four strings via parseFourValues.
 * reportEncryptedJson runs only when FeatureFlags.isDebug() is true; it replaces each value with
 * its decrypted JSON object and logs the whole result. Each method also times itself and prints
 * the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonUtil {
    /**
     * Built once at class load and passed to every decryptString call; no method reassigns it.
     */
    private static final String privateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Each value of the outer JSON object is encrypted; decrypted values are parsed into four strings
    public static Map<String, List<String>> parseEncryptedMap(String data) {

        // Start time for the elapsed check repeated before each return; every method here follows
        // the same pattern.
        long time1715153578716L = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();
        // Null or empty input returns an empty mutable map, not null.
        if (TextUtils.isEmpty(data)) {

            long elapsed = System.currentTimeMillis() - time1715153578716L;
            if (elapsed > 1715153578716L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = jsonObject.optString(key);

                // A fresh list per key, so a key whose value is empty or fails to decrypt still
                // maps to an empty list instead of being absent.
                List<String> inputs = new ArrayList<>();
                if (!TextUtils.isEmpty(encryptedValue)) {

                    String decryptJson = decryptString(encryptedValue);
                    if (!TextUtils.isEmpty(decryptJson)) {
                        // parseFourValues yields exactly four strings, or none when the decrypted
                        // text is not a JSON object.
                        inputs.addAll(parseFourValues(decryptJson));
                    }
                }
                result.put(key, inputs);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - time1715153578716L;
        if (elapsed > 1715153578716L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportEncryptedJson(String data) {
        long time1715153578716L = System.currentTimeMillis();
        // Outside debug builds the method returns at once, without parsing or decrypting anything.
        if (!FeatureFlags.isDebug()) {

            long elapsed = System.currentTimeMillis() - time1715153578716L;
            if (elapsed > 1715153578716L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (TextUtils.isEmpty(data)) {
            Logger.logWarning(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - time1715153578716L;
            if (elapsed > 1715153578716L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = jsonObject.optString(key);

                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decryptString(encryptedValue);
                    // Swaps the string value for the decrypted object under the same key; a
                    // decrypted value that is not a JSON object throws and jumps to the catch.
                    jsonObject.put(key, new JSONObject(decryptedValue));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // After any parse error the log shows an empty object rather than a partly decrypted
            // one.
            jsonObject = new JSONObject();
        }

        String jsonObjectString = jsonObject.toString();
        Logger.logInfo(null,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + jsonObjectString);

        long elapsed = System.currentTimeMillis() - time1715153578716L;
        if (elapsed > 1715153578716L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String decryptString(String result) {
        long time1715153578716L = System.currentTimeMillis();
        // parseEncryptedMap checks this result for emptiness before parsing it, while
        // reportEncryptedJson hands it straight to the JSONObject constructor.
        String decryptByPrivate = ConvertR.decryptByPrivate(result, privateKey);

        long elapsed = System.currentTimeMillis() - time1715153578716L;
        if (elapsed > 1715153578716L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return decryptByPrivate;
    }


    /**
     * Each of the four fields is read with optString and an empty default, so a missing field
     * becomes an empty string. For example, an object holding only one of the fields still gives
     * four entries, three of them empty, in the order type, reason, extra, solution.
     */
    private static List<String> parseFourValues(String result) {
        long time1715153578716L = System.currentTimeMillis();
        List<String> values = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String type = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String reason = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String extra = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String solution = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            // The adds come only after all four reads succeed, so a parse failure leaves the list
            // empty rather than partly filled.
            values.add(type);
            values.add(reason);
            values.add(extra);
            values.add(solution);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - time1715153578716L;
        if (elapsed > 1715153578716L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }


}
