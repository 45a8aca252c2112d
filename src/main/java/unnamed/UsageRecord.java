/*
 * Data holder whose public fields map to the JSON keys of the same names; the Integer fields stay
 * null when a key is absent.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class UsageRecord {
    @JSONField(name = "firstTime")
    public Integer firstTime;

    @JSONField(name = "firstDay")
    public Integer firstDay;

    @JSONField(name = "lastLetter")
    public String lastLetter;
}
