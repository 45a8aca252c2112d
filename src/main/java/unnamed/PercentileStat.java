/*
 * Fastjson-mapped holder for a recent count and a percent string; toString joins both fields with
 * decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PercentileStat {

    @JSONField(name = "recentTimes") public int recentTimes;
    @JSONField(name = "beyondPercent") public String beyondPercent;

    @Override public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + recentTimes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + beyondPercent + "'}";
    }
}
