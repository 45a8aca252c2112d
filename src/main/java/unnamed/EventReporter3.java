/*
 * Builds small JSON payloads and hands them to EventReporter.sendJson under decoded event names.
 * Each report method puts its int arguments under decoded keys. reportStatus also adds the
 * configured user id when it is non-empty. The nested interfaces hold decoded tag and key names
 * and plain integer codes for callers.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报工具类
 */
public class EventReporter3 {
    /**
     * accountId is put before times, the reverse of the parameter order.
     */
    public static void reportCounts(int times, int accountId) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), times);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when a put threw, so the sent payload may lack fields; the exception is only
        // printed.
        EventReporter.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static void reportRates(int growth, int quotaId) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), quotaId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), growth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static void reportStatus(int cycle) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cycle);
            // The user id is read twice from AppBootstrap2.getConfig(), once for the emptiness
            // check and once for the put, so an absent id leaves the key out entirely.
            if (!TextUtils.isEmpty(AppBootstrap2.getConfig().getUserId())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent whether or not the user id was added; only the cycle field is always attempted.
        EventReporter.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Interface fields are implicitly public static final, so these strings are decoded once, when
     * the interface is initialized.
     */
    public interface TagNames {
        String tagFirst = StringDecoder.decode(new byte[]{}, new byte[]{}),
                tagSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface KeyNames {
        String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{}),
                keySecond = StringDecoder.decode(new byte[]{}, new byte[]{}),
                keyThird = StringDecoder.decode(new byte[]{}, new byte[]{}),
                keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * None of the report methods here reads these constants or checks arguments against them; they
     * accept any int.
     */
    public interface Types {
        int typeOne = 1, typeTwo = 2, typeThree = 3, typeFour = 4, typeFive = 5, typeSix = 6;
    }

    public interface Codes {
        int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4;
    }

    public interface Levels {
        int levelOne = 1, levelTwo = 2;
    }
}
