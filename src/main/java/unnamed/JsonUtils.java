package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syvetor.basis.statistics.AutoSensorsField;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对象与 JSON 的转换（Gson）。
 */
public final class JsonUtils {
    // a field marked with AutoSensorsField goes under the analytics property name that it gives
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        AutoSensorsField name = field.getAnnotation(AutoSensorsField.class);
        return name != null ? name.value() : field.getName();
    }).create();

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
