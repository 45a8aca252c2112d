/*
 * Pairs a name with a string parameter map, both fixed at construction; getParams returns the same
 * map the caller passed.
 */
package unnamed;

import java.util.Map;

public class ParamEntry {
    //参数实体
    private final Map<String, String> params;
    //参数名称
    private final String name;

    public ParamEntry(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getName() {
        return name;
    }
}
