/*
 * Test-case record that fastjson fills through the @JSONField names, with a toString that joins
 * its fields using decoded separators.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用例数据
 */
public class TestCaseBean {

    /**
     * 是否匹配
     */
    @JSONField(name = "isMatch")
    public int match;

    /**
     * 测试用例名称
     */
    @JSONField(name = "testName")
    public String testName;

    /**
     * 负责人名称
     */
    @JSONField(name = "owner")
    public String owner;

    @Override
    public String toString() {
        // match is an int, so it prints as a number; owner and testName are each followed by a
        // single quote, and the result ends with '}'.
        return StringDecoder2.decode(new byte[] {}, new byte[] {}) + match + StringDecoder2.decode(new byte[] {}, new byte[] {}) + owner + '\'' + StringDecoder2.decode(new byte[] {}, new byte[] {}) + testName + '\'' + '}';
    }
}
