/*
 * Plain data holder for start counts; fastjson reads and writes each field under its annotated
 * JSON name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AppStartStats {
    @JSONField(name = "userTotalAppStartCount")
    public int totalAppStartCount;

    @JSONField(name = "userTodayAppStartCount")
    public int todayAppStartCount;

    @JSONField(name = "insertTimeMiss")
    public long insertTimeMiss;
}
