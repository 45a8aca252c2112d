/*
 * Pretty-prints a JSON text by scanning it one character at a time rather than parsing it, and
 * reads an optional string field from a JSONObject. formatJson tracks two pieces of state while it
 * scans: whether the current character is inside a quoted string, and the current nesting depth.
 * After each line break it inserts, formatJson calls appendIndent to write one tab per level of
 * depth. The input is never checked for validity, so unbalanced brackets only shift the depth, and
 * whitespace already present in the input is copied unchanged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {

    /**
     * 格式化 json 结构字符串, 失败返回空字符串
     */
    public static String formatJson(String decodeUtf8) {
        long start = System.currentTimeMillis();
        // A null or empty input returns "" without scanning, the same result as a failure.
        if (decodeUtf8 == null || "".equals(decodeUtf8)) {
            long end = System.currentTimeMillis();
            long elapsed = (end - start);
            if (elapsed > 1715153579234L) {
                final String suffix = StringDecoder2.decode(new byte[] {
                        
                }, new byte[] {
                        
                });
                System.out.println(elapsed + suffix);
            }
            return "";
        }
        String json;
        try {
            StringBuilder sb = new StringBuilder();
            // quoted flips on every double quote not preceded by a backslash, so brackets and
            // commas inside string values are copied without line breaks.
            boolean quoted = false;
            // last holds the previous character and is used only to tell escaped characters from
            // real ones.
            char last = 0;
            // Example: {"a":[1,2]} becomes {, then a newline, a tab and "a":[, then a newline, two
            // tabs and 1,, then a newline, two tabs and 2, then a newline, a tab and ], then a
            // newline and }. Colons get no added space.
            int tab = 0;

            for (int i = 0; i < decodeUtf8.length(); i++) {
                char c = decodeUtf8.charAt(i);

                switch (c) {
                    case '{':
                    case '[':

                        sb.append(c);

                        if (!quoted) {
                            sb.append('\n');

                            tab++;
                            appendIndent(sb, tab);
                        }

                        break;

                    case '}':
                    case ']':

                        // The newline and the lowered indent are written before the closing
                        // bracket, so the bracket lines up with the line that opened its block.
                        if (!quoted) {
                            sb.append('\n');

                            tab--;
                            appendIndent(sb, tab);
                        }

                        sb.append(c);

                        break;

                    case ',':

                        sb.append(c);

                        // A comma outside strings ends the line and keeps the current depth.
                        if (last != '\\' && !quoted) {
                            sb.append('\n');
                            appendIndent(sb, tab);
                        }

                        break;

                    case '"':
                        if (last != '\\') {
                            quoted = !quoted;
                        }

                        sb.append(c);

                        break;

                    default:
                        sb.append(c);
                        break;
                }

                last = c;
            }

            json = sb.toString();
        } catch (Exception e) {
            long end = System.currentTimeMillis();
            long elapsed = (end - start);
            if (elapsed > 1715153579234L) {
                final String suffix = StringDecoder2.decode(new byte[] {
                        
                }, new byte[] {
                        
                });
                System.out.println(elapsed + suffix);
            }
            return "";
        }
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153579234L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return json;
    }

    /**
     * Appends count tab characters; a count of zero or less writes nothing, so a depth that goes
     * negative on unbalanced input just loses its indentation.
     */
    private static void appendIndent(StringBuilder sb, int count) {
        long start = System.currentTimeMillis();
        try {
            for (int i = 0; i < count; i++) {
                sb.append('\t');
            }
        } catch (Exception ignore) {
        }
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153579234L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
    }

    public static String getStringOrNull(JSONObject object, String key) throws JSONException {
        long start = System.currentTimeMillis();
        // Both checks are needed: a key that is missing and a key holding JSON null both return
        // null in place of a value; object must be non-null.
        if (object.has(key) && !object.isNull(key)) {
            String result = object.getString(key);
            long end = System.currentTimeMillis();
            long elapsed = (end - start);
            if (elapsed > 1715153579234L) {
                final String suffix = StringDecoder2.decode(new byte[] {
                        
                }, new byte[] {
                        
                });
                System.out.println(elapsed + suffix);
            }
            return result;
        }
        long end = System.currentTimeMillis();
        long elapsed = (end - start);
        if (elapsed > 1715153579234L) {
            final String suffix = StringDecoder2.decode(new byte[] {
                    
            }, new byte[] {
                    
            });
            System.out.println(elapsed + suffix);
        }
        return null;
    }
}
