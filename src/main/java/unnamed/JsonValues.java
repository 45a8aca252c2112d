/*
 * Static helpers that coerce loosely typed JSON values into Java types, returning null when a
 * value cannot be converted. The class also builds the JSONException messages callers throw on a
 * type mismatch. Each converter returns the exact boxed type as is, converts other Number types
 * and parses strings.
 */
package unnamed;

import org.json.JSONException;

public class JsonValues {
    /**
     * Both branches throw, so nothing is ever returned. The JSONException return type lets a
     * caller write throw newTypeError(...) and satisfy the compiler's flow analysis.
     */
    public static JSONException newTypeError(Object context, String to) throws JSONException {
        if (context == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context + StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + to);
        }
    }

    /**
     * Same pattern with the field name in the message. A null value gives a shorter message that
     * names only the field.
     */
    public static JSONException newValueTypeError(Object name, Object value, String target) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + target);
        }
    }

    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean)value;
        } else if (value instanceof String) {
            String stringValue = (String)value;
            // A case-insensitive match against one decoded word gives true and against a second
            // gives false. Any other string, like any value that is neither Boolean nor String,
            // gives null.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return true;
            } else {
                return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue) ? false : null;
            }
        } else {
            return null;
        }
    }

    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double)value;
        } else if (value instanceof Number) {
            return ((Number)value).doubleValue();
        } else {
            if (value instanceof String) {
                try {
                    // An unparseable string falls through to null instead of throwing.
                    return Double.valueOf((String)value);
                } catch (NumberFormatException e) {
                }
            }

            return null;
        }
    }

    /**
     * Rejects NaN and both infinities, which have no JSON number form. Finite values pass through
     * unchanged.
     */
    public static double requireFinite(double d) throws JSONException {
        if (!Double.isInfinite(d) && !Double.isNaN(d)) {
            return d;
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + d);
        }
    }

    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer)value;
        } else if (value instanceof Number) {
            // Narrowing from other Number types wraps, e.g. a Long of 4294967297 becomes 1.
            return ((Number)value).intValue();
        } else {
            if (value instanceof String) {
                try {
                    // Strings go through double first, so "3.9" becomes 3 by truncation and "1e10"
                    // clamps to Integer.MAX_VALUE under Java's double-to-int rule.
                    return (int)Double.parseDouble((String)value);
                } catch (NumberFormatException e) {
                }
            }

            return null;
        }
    }

    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long)value;
        } else if (value instanceof Number) {
            return ((Number)value).longValue();
        } else {
            if (value instanceof String) {
                try {
                    // Parsing through double keeps only 53 bits of precision, so
                    // "9007199254740993" comes back as 9007199254740992.
                    return (long)Double.parseDouble((String)value);
                } catch (NumberFormatException e) {
                }
            }

            return null;
        }
    }

    public static String toText(Object value) {
        if (value instanceof String) {
            return (String)value;
        } else {
            // Null stays null rather than becoming the text "null". Other types use
            // String.valueOf, so 5 gives "5".
            return value != null ? String.valueOf(value) : null;
        }
    }
}
