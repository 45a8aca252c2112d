/*
 * Parses lenient JSON by recursive descent: nextValue reads the next non-blank character and hands
 * off to readObject, readArray, nextString or readLiteral, and these call nextValue again for
 * nested values. All of them advance the single index pos. Objects become OrderedJsonObject,
 * arrays become JsonArray, and bare words become strings, numbers, Booleans or JSON_NULL. Single
 * quotes, unquoted names and ';' as a separator are accepted.
 */
package unnamed;

import org.json.JSONException;

/** Reads JSON text into OrderedJsonObject (keys kept in their order), JsonArray and plain values. */
public class JsonTokener {
    private final String in;
    private int pos;

    public JsonTokener(String in) {
        // A null input is read as empty, so nextValue throws "End of input" and not a
        // NullPointerException.
        this.in = in == null ? "" : in;
    }

    public Object nextValue() throws JSONException {
        char c = nextClean();
        if (c == '{') {
            return readObject();
        } else if (c == '[') {
            return readArray();
        } else if (c == '"' || c == '\'') {
            return nextString(c);
        }
        // Steps back so readLiteral sees the first character, which nextClean has already
        // consumed.
        pos--;
        return readLiteral();
    }

    private char nextClean() throws JSONException {
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            if (!Character.isWhitespace(c)) {
                return c;
            }
        }
        throw syntaxError("End of input");
    }

    private OrderedJsonObject readObject() throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        char c = nextClean();
        if (c == '}') {
            return result;
        }
        pos--;
        while (true) {
            Object name = nextValue();
            // An unquoted name such as abc becomes the string "abc" through readLiteral, while 1
            // or true gives a number or a Boolean and fails here.
            if (!(name instanceof String)) {
                throw syntaxError("Names must be strings");
            }
            if (nextClean() != ':') {
                throw syntaxError("Expected ':' after " + name);
            }
            result.putValue((String) name, nextValue());
            c = nextClean();
            if (c == '}') {
                return result;
            } else if (c != ',' && c != ';') {
                throw syntaxError("Unterminated object");
            }
        }
    }

    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        if (nextClean() == ']') {
            return result;
        }
        pos--;
        while (true) {
            result.add(nextValue());
            char c = nextClean();
            if (c == ']') {
                return result;
            } else if (c != ',' && c != ';') {
                throw syntaxError("Unterminated array");
            }
        }
    }

    private String nextString(char quote) throws JSONException {
        StringBuilder builder = new StringBuilder();
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            // Only the quote that opened the string closes it, so an apostrophe inside double
            // quotes needs no escape.
            if (c == quote) {
                return builder.toString();
            }
            if (c == '\\') {
                if (pos >= in.length()) {
                    // A backslash as the last character leaves the loop and ends in "Unterminated
                    // string".
                    break;
                }
                char escaped = in.charAt(pos++);
                switch (escaped) {
                    case 'u':
                        if (pos + 4 > in.length()) {
                            throw syntaxError("Unterminated escape sequence");
                        }
                        builder.append((char) Integer.parseInt(in.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    case 't':
                        builder.append('\t');
                        break;
                    case 'b':
                        builder.append('\b');
                        break;
                    case 'n':
                        builder.append('\n');
                        break;
                    case 'r':
                        builder.append('\r');
                        break;
                    case 'f':
                        builder.append('\f');
                        break;
                    // Any other escaped character is kept as itself, so \" gives " and \/ gives /.
                    default:
                        builder.append(escaped);
                }
            } else {
                builder.append(c);
            }
        }
        throw syntaxError("Unterminated string");
    }

    private Object readLiteral() throws JSONException {
        int start = pos;
        // A literal runs up to whitespace or a structural character; quotes are not on the list,
        // so they stay part of a bare word.
        while (pos < in.length() && "{}[]/\\:,=;# \t\n\r\f".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        String literal = in.substring(start, pos);
        if (literal.isEmpty()) {
            throw syntaxError("Expected literal value");
        } else if ("null".equalsIgnoreCase(literal)) {
            return OrderedJsonObject.JSON_NULL;
        } else if ("true".equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if ("false".equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }
        try {
            // Without a dot or an exponent the literal is read as an integer: 42 gives Integer 42,
            // and 3000000000 gives a Long.
            if (literal.indexOf('.') < 0 && literal.indexOf('e') < 0 && literal.indexOf('E') < 0) {
                long value = Long.parseLong(literal);
                // The casts to Object keep the int boxed as an Integer; without them the
                // conditional would promote both branches to long.
                return value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE ? (Object) (int) value : (Object) value;
            }
            return Double.valueOf(literal);
        } catch (NumberFormatException e) {
            // Text that parses as neither kind of number, such as 0x1F or a number beyond long
            // range, comes back as a plain string.
            return literal;
        }
    }

    private JSONException syntaxError(String message) {
        return new JSONException(message + " at character " + pos + " of " + in);
    }
}
