/*
 * Two string fields, bound by fastjson to the JSON keys error_type and result_info.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class S2SErrorResponse extends AbstractBaseModel {
    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;
}
