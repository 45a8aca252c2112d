/*
 * Represents a JSON object whose members keep the order in which they were first inserted, because
 * they live in a LinkedHashMap that iteration, names and serialization all walk. Values come in by
 * parsing with JsonTokener, by copying from a Map through wrap, or through the put, append and
 * accumulate methods. They leave through typed accessors that convert with JsonValues. The opt
 * family returns a fallback when a key is absent or cannot be converted, while the get family
 * throws JSONException. Output goes through write, which feeds each entry to a JSONStringer in map
 * order.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {

    /**
     * Double.equals compares bit patterns, so in numberToString only a boxed -0.0 matches this; a
     * positive 0.0 does not.
     */
    private static final Double NEGATIVE_ZERO = -0.0;
    // Sentinel for an explicit JSON null; compares equal to Java null.
    public static final Object JSON_NULL = new Object() {

        public boolean equals(Object o) {
            return o == this || o == null;
        }

        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    };
    /**
     * Keys are unique, and putting an existing key again keeps its original position, as an
     * insertion-ordered LinkedHashMap does.
     */
    private final LinkedHashMap<String, Object> map;

    /**
     * Every key must be a String: a null key throws NullPointerException, and any other key type
     * fails the cast with ClassCastException. Each value goes through wrap, so nested maps become
     * OrderedJsonObject and a Java null becomes JSON_NULL. When wrap returns null for an
     * unsupported value, that null is stored under the key.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public OrderedJsonObject(Map copyFrom) {
        this();

        Iterator entries = copyFrom.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry)entries.next();
            String key = (String)entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            this.map.put(key, wrap(entry.getValue()));
        }

    }

    public OrderedJsonObject() {
        this.map = new LinkedHashMap();
    }

    public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
        // The tokener must produce an object; any other top-level value, such as an array or a
        // number, raises a type error.
        Object object = readFrom.nextValue();
        if (object instanceof OrderedJsonObject) {
            // Takes over the parsed object's map directly instead of copying its entries.
            this.map = ((OrderedJsonObject)object).map;
        } else {
            throw JsonValues.newTypeError(object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public OrderedJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Copies only the listed names that have a value in copyFrom and skips the missing ones. The
     * same value objects are stored, so nested arrays and objects are shared between source and
     * copy.
     */
    public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names) throws JSONException {
        this();
        String[] nameArray = names;
        int count = names.length;

        for(int i = 0; i < count; ++i) {
            String name = nameArray[i];
            Object value = copyFrom.opt(name);
            if (value != null) {
                this.map.put(name, value);
            }
        }

    }

    public int length() {
        return this.map.size();
    }

    /**
     * Gathers repeated values under one name: with "a" holding 1, append("a", 2) gives [1, 2], and
     * a further append("a", 3) gives [1, 2, 3]. An absent name stores the value alone through
     * putValue, and an existing JsonArray receives the value rather than being nested.
     */
    public OrderedJsonObject append(String name, Object value) throws JSONException {
        Object existing = this.map.get(this.checkName(name));

        if (existing == null) {
            return this.putValue(name, value);
        } else if (existing instanceof JsonArray) {
            JsonArray array = (JsonArray)existing;
            array.addValue(value);
            return this;
        } else {
            JsonArray future = new JsonArray();
            future.addValue(existing);
            future.addValue(value);
            this.map.put(name, future);
            return this;
        }
    }

    public String checkName(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return name;
        }
    }

    public Object remove(String name) {
        return this.map.remove(name);
    }

    /**
     * True both for an absent key and for an explicit JSON_NULL, unlike has, which is true for any
     * present key.
     */
    public boolean isNull(String name) {
        Object value = this.map.get(name);
        return value == null || value == JSON_NULL;
    }

    public boolean has(String name) {
        return this.map.containsKey(name);
    }

    public Object opt(String name) {
        return this.map.get(name);
    }

    public Object get(String name) throws JSONException {
        Object result = this.map.get(name);
        // A key stored with a Java null value, which the Map constructor can produce, is reported
        // here the same way as an absent key.
        if (result == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name);
        } else {
            return result;
        }
    }

    public boolean optBoolean(String name) {
        return this.optBooleanOrDefault(name, false);
    }

    public boolean optBooleanOrDefault(String name, boolean fallback) {
        Object object = this.opt(name);
        Boolean result = JsonValues.toBoolean(object);
        return result != null ? result : fallback;
    }

    public boolean getBoolean(String name) throws JSONException {
        Object object = this.get(name);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return result;
        }
    }

    public double optDouble(String name) {
        // NaN marks a key that is absent or whose value cannot be converted to a double.
        return this.optDouble(name, Double.NaN);
    }

    public double optDouble(String name, double fallback) {
        Object object = this.opt(name);
        Double result = JsonValues.toDouble(object);
        return result != null ? result : fallback;
    }

    public double getDouble(String name) throws JSONException {
        Object object = this.get(name);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return result;
        }
    }

    public int optInt(String name) {
        return this.optInt(name, 0);
    }

    public long optLong(String name) {
        return this.optLongOrDefault(name, 0L);
    }

    public long optLongOrDefault(String name, long fallback) {
        Object object = this.opt(name);
        Long result = JsonValues.toLong(object);
        return result != null ? result : fallback;
    }

    public String optStringOrEmpty(String name) {
        Object object = this.opt(name);
        String result = JsonValues.toText(object);
        return result != null ? result : "";
    }

    public String optString(String name, String fallback) {
        Object object = this.opt(name);
        String result = JsonValues.toText(object);
        return result != null ? result : fallback;
    }

    public String getString(String name) throws JSONException {
        Object object = this.get(name);
        String result = JsonValues.toText(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return result;
        }
    }

    public int optInt(String name, int i) {
        Object value = this.opt(name);
        Integer number = JsonValues.toInteger(value);
        return number != null ? number : i;
    }

    public int getInt(String name) throws JSONException {
        Object object = this.get(name);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return result;
        }
    }

    public long getLong(String name) throws JSONException {
        Object object = this.get(name);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return result;
        }
    }

    public JsonArray optJSONArray(String name) {
        Object object = this.opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    public JsonArray getJSONArray(String name) throws JSONException {
        Object object = this.get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public OrderedJsonObject optJSONObject(String name) {
        Object object = this.opt(name);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    public OrderedJsonObject getJSONObject(String name) throws JSONException {
        Object object = this.get(name);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        } else {
            throw JsonValues.newValueTypeError(name, object, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Iterator<String> keys() {
        return keySet().iterator();
    }

    public Set<String> keySet() {
        return this.map.keySet();
    }

    /**
     * Looks up each name in turn and returns the values as an array in that same order. A null or
     * empty names array yields null rather than an empty array.
     */
    public JsonArray toJSONObject(JsonArray names) throws JSONException {
        if (names == null) {
            return null;
        } else {
            int length = names.length();
            if (length == 0) {
                return null;
            } else {
                JsonArray result = new JsonArray();

                for(int i = 0; i < length; ++i) {
                    String name = JsonValues.toText(names.opt(i));
                    result.add(this.opt(name));
                }

                return result;
            }
        }
    }

    public JsonArray names() {
        // An empty object gives null. Otherwise the keys are copied into a new list, so later
        // changes to this object do not show up in the returned array.
        return this.map.isEmpty() ? null : new JsonArray(new ArrayList(this.map.keySet()));
    }

    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            double doubleValue = number.doubleValue();
            JsonValues.requireFinite(doubleValue);
            // Only a boxed Double -0.0 takes this branch. It keeps the sign that the integral
            // check below would drop, since -0.0 == 0L.
            if (number.equals(NEGATIVE_ZERO)) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                long longValue = number.longValue();
                // Integral values print without a fraction: 3.0 gives "3", while 2.5 falls through
                // to "2.5". A Long such as 2^53 + 1 also prints exactly, since both sides round to
                // the same double. For 1e20, longValue saturates at Long.MAX_VALUE, the comparison
                // fails, and Double.toString gives "1.0E20".
                return doubleValue == longValue ? Long.toString(longValue) : number.toString();
            }
        }
    }

    public static String quote(String data) {
        if (data == null) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            try {
                JSONStringer stringer = new JSONStringer();
                JSONStringer.Scope scope = JSONStringer.Scope.NULL;
                stringer.open(scope, "");
                stringer.value(data);
                stringer.close(scope, scope, "");
                return stringer.toString();
            } catch (JSONException e) {
                // A JSONException is not expected when writing a single string value, so one is
                // turned into an AssertionError rather than declared.
                throw new AssertionError();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object o) {
        // Java null maps to JSON_NULL, and JSON containers pass through unchanged.
        if (o == null) {
            return JSON_NULL;
        } else if (!(o instanceof JsonArray) && !(o instanceof OrderedJsonObject)) {
            if (o.equals(JSON_NULL)) {
                return o;
            } else {
                try {
                    // Collections and arrays become JsonArray, and maps become OrderedJsonObject,
                    // whose constructor wraps each of their values in turn.
                    if (o instanceof Collection) {
                        return new JsonArray((Collection)o);
                    } else if (o.getClass().isArray()) {
                        return new JsonArray(o);
                    } else if (o instanceof Map) {
                        return new OrderedJsonObject((Map)o);
                    } else if (!(o instanceof Boolean) && !(o instanceof Byte) && !(o instanceof Character) && !(o instanceof Double) && !(o instanceof Float) && !(o instanceof Integer) && !(o instanceof Long) && !(o instanceof Short) && !(o instanceof String)) {
                        if (o.getClass().getPackage().getName().startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            return o.toString();
                        }
                    } else {
                        return o;
                    }
                } catch (Exception e) {
                }

                // Reached for unsupported types and for any exception thrown during conversion,
                // which is swallowed here.
                return null;
            }
        } else {
            return o;
        }
    }

    public void write(JSONStringer stringer) throws JSONException {
        stringer.object();
        Iterator entries = this.map.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry<String, Object> entry = (Map.Entry) entries.next();
            // Entries are written in map order, which is insertion order, so the output keeps the
            // order in which values were added.
            stringer.key(entry.getKey()).value(entry.getValue());
        }

        stringer.endObject();
    }

    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            this.write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            // A serialization failure yields null rather than an exception; toString2 instead
            // propagates it and takes an indent width.
            return null;
        }
    }

    public String toString2(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        this.write(stringer);
        return stringer.toString();
    }

    public OrderedJsonObject putValue(String name, Object value) throws JSONException {
        // A null value deletes the key instead of storing it. This happens before checkName, so
        // putValue(null, null) returns without error.
        if (value == null) {
            this.map.remove(name);
            return this;
        } else {
            if (value instanceof Number) {
                // Numbers go through requireFinite before the name is checked or anything is
                // stored.
                JsonValues.requireFinite(((Number)value).doubleValue());
            }

            this.map.put(this.checkName(name), value);
            return this;
        }
    }

    public OrderedJsonObject putOpt(String name, Object value) throws JSONException {
        // Quietly ignores a null name or value, where putValue would remove the key or checkName
        // would throw.
        return name != null && value != null ? this.putValue(name, value) : this;
    }

    /**
     * Unlike append, this always keeps an array: with "k" absent, accumulate("k", 1) stores [1].
     * An existing non-array value throws instead of being merged.
     */
    public OrderedJsonObject accumulate(String name, Object value) throws JSONException {
        Object current = this.map.get(this.checkName(name));
        JsonArray jsonArray;
        if (current instanceof JsonArray) {
            jsonArray = (JsonArray) current;
        } else {
            if (current != null) {
                throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            jsonArray = new JsonArray();
            this.map.put(name, jsonArray);
        }

        jsonArray.addValue(value);
        return this;
    }

    public OrderedJsonObject putBoolean(String name, boolean value) throws JSONException {
        this.map.put(this.checkName(name), value);
        return this;
    }

    /**
     * Only doubles go through requireFinite; putBoolean, putInt and putLong store their values
     * without a number check.
     */
    public OrderedJsonObject putDouble(String name, double value) throws JSONException {
        this.map.put(this.checkName(name), JsonValues.requireFinite(value));
        return this;
    }

    public OrderedJsonObject putInt(String name, int value) throws JSONException {
        this.map.put(this.checkName(name), value);
        return this;
    }

    public OrderedJsonObject putLong(String name, long value) throws JSONException {
        this.map.put(this.checkName(name), value);
        return this;
    }
}
