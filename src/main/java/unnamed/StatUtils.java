/*
 * Static helpers for the stat pipeline. They start named HandlerThread-backed Handlers, turn
 * cached Stat records into one JSON upload payload, create new unsent Stat records, and read event
 * names from a server response. Stat times come from ServerTimeClock and ids from IdGenerator, so
 * the payload's age field measures against the same clock that stamped statCacheTime in
 * createStat. Each method times itself and prints only when the elapsed time exceeds the fixed
 * threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {
    /**
     * Starts a new HandlerThread for each call and returns a Handler on its looper. The thread
     * keeps running until its looper is quit elsewhere.
     */
    @NonNull
    public static Handler createHandler(@NonNull String handlerName, @Nullable Handler.Callback callback) {
        long begin = System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(handlerName);
        // The thread must be started before getLooper, or no looper is available to attach the
        // Handler to.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long cost = System.currentTimeMillis() - begin;
        // The elapsed time is printed only above this fixed threshold, so normal calls print
        // nothing.
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    // The message is accepted but not written anywhere.
    public static void logElapsed(String tag) {
        long begin = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - begin;
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static Handler createHandler(@NonNull String handlerName) {
        long begin = System.currentTimeMillis();
        Handler handler = createHandler(handlerName, null);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Wraps every stat in a JSON object holding its name, session id, content plus extra fields,
     * and age, then collects them under one array key.
     */
    @Nullable
    public static JSONObject buildStatsPayload(List<Stat> stats, long senderBindTime) {
        long begin = System.currentTimeMillis();
        JSONObject res = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // One server time and one device id are taken for the whole batch, so every entry in a
            // payload shares them.
            long now = ServerTimeClock.getServerTime();
            String sdkSession = IdGenerator.generateDeviceId();
            for (Stat stat : stats) {
                JSONObject object = new JSONObject();
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.eventName);
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // Empty content becomes an empty object. Content that is not valid JSON throws,
                // which ends the loop and drops the whole batch.
                JSONObject value = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                value.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkSession);
                value.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), senderBindTime);
                value.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
                // Age is the time since caching on the server clock. For example, now 10000 and
                // statCacheTime 9400 give 600.
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), now - stat.statCacheTime);
                jsonArray.put(object);
            }
            res.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (JSONException e) {
            logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e);
        }
        // res is returned only when it holds this key, and null otherwise. On the exception path
        // nothing was put into res, so the result is null.
        if (res.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1715153579071L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a new record stamped with the current server time and a fresh id, marked neither
     * enabled for upload nor uploaded.
     */
    @NonNull
    public static Stat createStat(String eventName, JSONObject object) {
        long begin = System.currentTimeMillis();
        Stat statMsg = new Stat();
        statMsg.sessionId = IdGenerator.generateDeviceId();
        statMsg.eventName = eventName;
        // A null object is stored as empty content, which buildStatsPayload later reads as an
        // empty JSON object.
        statMsg.content = object == null ? "" : object.toString();
        statMsg.statCacheTime = ServerTimeClock.getServerTime();
        statMsg.uploadEnable = false;
        statMsg.uploadSuccess = false;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return statMsg;
    }

    /**
     * Returns null for a null response or a missing or empty array, so callers can't tell these
     * cases apart.
     */
    @Nullable
    public static List<String> parseEventNames(JSONObject resp) {
        long begin = System.currentTimeMillis();
        if (resp == null) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1715153579071L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        JSONArray commandArray = resp.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (commandArray == null || commandArray.length() == 0) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1715153579071L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<String> result = new ArrayList<>(commandArray.length());
        for (int i = 0; i < commandArray.length(); i++) {
            JSONObject object = commandArray.optJSONObject(i);
            // optString yields an empty string when the key is missing, so each array index still
            // adds one entry and result keeps the array's order and length.
            String eventName = object.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.add(eventName);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1715153579071L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
