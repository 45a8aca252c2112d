package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对象与 JSON 的转换（Gson）。
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** 把对象按其类型的字段转成 JSONObject；转换失败时给出空对象。 */
    public static JSONObject toJson(Object object, Class<?> type) {
        try {
            return new JSONObject(GSON.toJson(object, type));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
