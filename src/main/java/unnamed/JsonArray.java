package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray {

    private final List<Object> values; //对象值列表

    /**
     * Creates a {@code JsonArray} with no values.
     * 用无值创建一个 {@code JsonArray}
     */
    public JsonArray() {
        values = new ArrayList<Object>();
    }

    /**
     * Creates a new {@code JsonArray} with values from the given collection.
     * 使用给定集合中的值创建一个新的 {@code JsonArray}。
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object o : copyFrom) {
                add(OrderedJsonObject.wrap(o));
            }
        }
    }

    /**
     * Creates a JsonArray from the next value of the given tokener.
     * 使用给定 JsonTokener 读取的下一个值创建一个 JsonArray
     */
    public JsonArray(JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonValues.newTypeError(object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a JsonArray with values from the given JSON string.
     * 使用给定 JSON 字符串中的值创建一个 JsonArray
     */
    public JsonArray(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Creates a JsonArray with values from the given primitive array.
     * 使用给定原始数组中的值创建一个 JsonArray
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + array.getClass());
        }

        int length = Array.getLength(array);
        values = new ArrayList<Object>(length);
        for (int i = 0; i < length; ++i) {
            add(OrderedJsonObject.wrap(Array.get(array, i)));
        }
    }

    /**
     * Returns the number of values in this array.
     * 返回该数组中的值的个数。
     */
    public int length() {
        return values.size();
    }

    /**
     * Appends {@code value} to the end of this array.
     * 将 {@code value} 附加到本数组的末尾。
     */
    public JsonArray add(Object value) {
        values.add(value);
        return this;

    }

    /**
     * Adds {@code value} to the end of this array.
     * 将 {@code value} 添加到此数组末尾
     */
    public JsonArray addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    /**
     * Adds {@code value} to the end of this array.
     */
    public JsonArray addDouble(double value) throws JSONException {
        values.add(JsonValues.requireFinite(value));
        return this;
    }

    /**
     * Adds {@code value} to the end of this array.
     * 将 {@code value} 添加到此数组末尾
     */
    public JsonArray addInt(int value) {
        values.add(value);
        return this;
    }

    /**
     * Adds {@code value} to the end of this array.
     * 将 {@code value} 添加到此数组末尾
     */
    public JsonArray addLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the end of this array, checking that numbers are finite.
     * 将 {@code value} 添加到此数组末尾，数字需为有限值。
     */
    public void addValue(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.requireFinite(((Number) value).doubleValue());
        }
        add(value);
    }

    /**
     * Sets {@code value} as the value at {@code index}.
     * 将 {@code value} 设置为 {@code index} 处的值。
     */
    public JsonArray put(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.requireFinite(((Number) value).doubleValue());
        }

        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
        return this;
    }

    /**
     * Sets {@code value} as the value at {@code index}.
     * 将 {@code value} 设置为 {@code index} 处的值。
     */
    public JsonArray putBoolean(int index, boolean value) throws JSONException {
        return put(index, value);
    }

    /**
     * Sets {@code value} as the value at {@code index}.
     * 将 {@code value} 设置为 {@code index} 处的值。
     */
    public JsonArray putDouble(int index, double value) throws JSONException {
        return put(index, value);
    }

    /**
     * Sets {@code value} as the value at {@code index}.
     * 将 {@code value} 设置为 {@code index} 处的值。
     */
    public JsonArray putInt(int index, int value) throws JSONException {
        return put(index, value);
    }

    /**
     * Sets {@code value} as the value at {@code index}.
     * 将 {@code value} 设置为 {@code index} 处的值。
     */
    public JsonArray putLong(int index, long value) throws JSONException {
        return put(index, value);
    }

    /**
     * Removes the value at {@code index}, if any.
     * 删除 {@code index} 处的值（如果有）
     */
    public Object remove(int index) {
        return index >= 0 && index < values.size() ? values.remove(index) : null;
    }

    /**
     * Returns true if this array has no value at {@code index}, or if its value
     * is the {@code null} reference or {@link OrderedJsonObject#JSON_NULL}.
     * 如果指定索引处无值，或值为 null 或 JSON_NULL，则返回 true
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == OrderedJsonObject.JSON_NULL;
    }

    /**
     * Returns the value at {@code index}.
     * 返回{@code index}处的值。
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + index + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + index
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + values.size()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value at {@code index} or false if the value is absent, null
     * or not a boolean.
     * 返回 {@code index} 处的值，如果该值不存在、为 null 或不是 boolean，则返回 false。
     */
    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    /**
     * Returns the value at {@code index} or {@code fallback} if the value is
     * absent, null or not a boolean.
     * 返回 {@code index} 处的值，如果该值不存在、为 null 或不是 boolean，则返回 {@code fallback}。
     */
    public boolean optBoolean(int index, boolean fallback) {
        Boolean v = JsonValues.toBoolean(opt(index));
        return v != null ? v : fallback;
    }

    /**
     * Returns the value at {@code index} or {@code Double.NaN} if the value
     * is absent, null or not a double.
     * 返回 {@code index} 处的值，如果该值不存在、为 null 或不是 double，则返回 {@code Double.NaN}。
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    /**
     * Returns the value at {@code index} or {@code fallback} if the value is
     * absent, null or not a double.
     * 返回 {@code index} 处的值，如果该值不存在、为空或不是双精度，则返回 {@code fallback}。
     */
    public double optDouble(int index, double fallback) {
        Double v = JsonValues.toDouble(opt(index));
        return v != null ? v : fallback;
    }

    /**
     * Returns the value at {@code index} or 0 if the value is absent, null or
     * not a number.
     * 返回 {@code index} 处的值，如果该值不存在、为 null 或不是数字，则返回 0。
     */
    public int optInt(int index) {
        return optInt(index, 0);
    }

    /**
     * Returns the value at {@code index} or {@code fallback} if the value is
     * absent, null or not a number.
     * 如果 {@code index} 处的值缺失、为 null 或不是数字，则返回 {@code fallback}。
     */
    public int optInt(int index, int fallback) {
        Integer v = JsonValues.toInteger(opt(index));
        return v != null ? v : fallback;
    }

    /**
     * Returns the value at {@code index} or 0L if the value is absent, null or
     * not a number.
     * 返回 {@code index} 处的值，如果该值不存在、为 null 或不是数字，则返回 0L。
     */
    public long optLong(int index) {
        return optLong(index, 0L);
    }

    /**
     * Returns the value at {@code index} or {@code fallback} if the value is
     * absent, null or not a number.
     * 如果 {@code index} 处的值不存在、为 null 或不是数字，则返回 {@code fallback}。
     */
    public long optLong(int index, long fallback) {
        Long v = JsonValues.toLong(opt(index));
        return v != null ? v : fallback;
    }

    /**
     * Returns the value at {@code index} or {@code fallback} if the value is
     * absent, null or not a {@code String}.
     * 如果 {@code index} 处的值不存在、为 null 或不是 {@code String}，则返回 {@code fallback}。
     */
    public String optString(int index, String fallback) {
        String v = JsonValues.toText(opt(index));
        return v != null ? v : fallback;
    }

    /**
     * Returns the value at {@code index} or {@code ""} if the value is absent,
     * null or not a {@code String}.
     * 如果 {@code index} 处的值不存在、为 null 或不是 {@code String}，则返回 {@code ""}。
     */
    public String optString(int index) {
        return optString(index, "");
    }

    /**
     * Returns the value at {@code index} or null if the value is absent, null
     * or not a {@code JsonArray}.
     * 返回 {@code index} 处的值，如果该值不存在、为空或不是 {@code JsonArray}，则返回 null。
     */
    public JsonArray optJsonArray(int index) {
        Object object = opt(index);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns the value at {@code index} or null if the value is absent, null
     * or not a {@code JsonObject}.
     * 返回 {@code index} 处的值，如果该值不存在、为空或不是 {@code JsonObject}，则返回 null。
     */
    public OrderedJsonObject optJsonObject(int index) {
        Object value = opt(index);
        return value instanceof OrderedJsonObject ? (OrderedJsonObject) value : null;
    }

    /**
     * Returns the value at {@code index} or null if the value is absent.
     * 返回 {@code index} 处的值，如果不存在则返回 null。
     */
    public Object opt(int index) {
        return (index < 0 || index >= values.size()) ? null : values.get(index);
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can
     * be coerced to a boolean.
     * 返回索引处的值（如果存在且为布尔值或可强制为布尔值）。
     */
    public boolean getBoolean(int index) throws JSONException {
        Object object = get(index);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can be
     * coerced to a double.
     * 返回 {@code index} 处的值，如果该值存在且为双精度值或可强制为双精度值。
     */
    public double getDouble(int index) throws JSONException {
        Object object = get(index);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or can be
     * coerced to an int.
     * 返回 {@code index} 处的值，如果该值存在且为 int 或可强制为 int，则返回该值。
     */
    public int getInt(int index) throws JSONException {
        Object object = get(index);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or can be
     * coerced to a long.
     * 返回 {@code index} 处的值，如果存在且为长整型或可强制为长整型。
     */
    public long getLong(int index) throws JSONException {
        Object object = get(index);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a string or can be
     * coerced to a string.
     * 如果 {@code index} 处的值存在且为字符串或可强制为字符串，则返回该值。
     */
    public String getString(int index) throws JSONException {
        Object object = get(index);
        String result = JsonValues.toText(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code JsonArray}.
     * 返回 {@code index} 处的值，如果存在即为 {@code JsonArray}。
     */
    public JsonArray getJsonArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code JsonObject}.
     * 返回 {@code index} 处的值，如果存在即为 {@code JsonObject}。
     */
    public OrderedJsonObject getJsonObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        }
        throw JsonValues.newValueTypeError(index, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Encodes this array to {@code stringer}.
     * 将此数组编码为 {@code stringer}。
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /**
     * Encodes this array as a human readable JSON string for debugging, such
     * as: <pre>{@code
     * [1, 2, 3, null]
     * }</pre>返回一个带缩进的JSON格式字符串
     * 将该数组编码为人类可读的 JSON 字符串，用于调试，例如
     */
    public String toJsonString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    /**
     * 将各值编码后以 {@code separator} 连接
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");
        for (int i = 0, size = values.size(); i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(values.get(i));
        }
        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    /**
     * Returns a new object whose values are the values in this array, and whose
     * names are the values in {@code otherArray}, or null if either array is empty.
     * 返回一个新的对象，其值为本数组中的值，其名称为 {@code otherArray} 中的值；
     * 任一数组为空时返回 null。
     */
    public OrderedJsonObject toObjectMap(JsonArray otherArray) throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        int length = Math.min(otherArray.length(), values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            result.putValue(JsonValues.toText(otherArray.opt(i)), opt(i));
        }
        return result;
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

}
