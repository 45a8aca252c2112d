/*
 * Pairs a fixed key and value with optional title, description and tags. These stay null until
 * set.
 */
package unnamed;

import java.util.List;

public class KeyValueItem {

    public final String key;
    public final String value;

    public String title;

    public String description;

    public List<String> tags;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Shorthand for the constructor; each call returns a new instance.
     */
    public static KeyValueItem of(String key, String value) {
        return new KeyValueItem(key, value);
    }
}
