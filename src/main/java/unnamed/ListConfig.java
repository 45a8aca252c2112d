package unnamed;

import java.util.List;

/**
 * A list setting that ConfigJsonParser reads from JSON: ids, with their values and keys.
 */
public class ListConfig {
    public List<String> ids;
    public List<String> values;
    public List<String> keys;
}
