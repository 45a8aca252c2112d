/*
 * Pulls named values out of a string map. Three keys are copied straight into fields, and the
 * value of one of them is then split on a separator. Each piece is routed by its leading prefix
 * into one of four segment fields, with that prefix removed and optional cleanup applied. All work
 * happens in the constructor, after which the object only exposes results through getters, and any
 * value not found stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 参数解析结果类
 * 用于存储从组合字符串中解析出来的各部分参数
 */
public class ParsedParams {
    /** 主参数值 */
    private String primaryValue;
    /** 组合的参数字符串 */
    private String encodedParams;
    /** 次要参数值 */
    private String secondaryValue;
    /** 第一个解析出的片段 */
    private String firstSegment;
    /** 第二个解析出的片段 */
    private String secondSegment;
    /** 第三个解析出的片段 */
    private String thirdSegment;
    /** 第四个解析出的片段 */
    private String fourthSegment;

    /**
     * 构造函数，从输入参数中提取各种片段
     * @param inputParams 输入参数映射
     * @param needClean 是否需要清理值
     */
    public ParsedParams(Map<String, String> inputParams, boolean needClean) {
        // A null map leaves every field null.
        if (inputParams == null) {
            return;
        }
        
        // 提取各参数值
        for (String key : inputParams.keySet()) {
            if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.primaryValue = inputParams.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.encodedParams = inputParams.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.secondaryValue = inputParams.get(key);
            }
        }
        // Without the combined string, the four segment fields all stay null.
        if (encodedParams == null) {
            return;
        }

        // 按分隔符将组合参数字符串拆分为各个片段
        String[] segments = encodedParams.split(StringDecoder2.decode(new byte[]{0x17}, new byte[]{}));
        
        // 按前缀分配各个片段到对应的字段
        for (String segment : segments) {
            if (segment.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.firstSegment = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), segment), needClean);
            } else if (segment.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.secondSegment = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), segment), needClean);
            } else if (segment.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.thirdSegment = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), segment), needClean);
            } else if (segment.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.fourthSegment = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), segment), needClean);
            }
        }
    }

    /**
     * 去除字符串前缀
     * @param prefix 前缀字符串
     * @param originalString 原始字符串
     * @return 去除前缀后的字符串
     */
    private String stripPrefix(String prefix, String originalString) {
        // Assumes originalString is at least as long as prefix, otherwise substring throws
        // StringIndexOutOfBoundsException; for example, a prefix of length 2 on a 4-character
        // string keeps characters 2 and 3.
        int startIndex = prefix.length();
        int endIndex = originalString.length();
        return originalString.substring(startIndex, endIndex);
    }

    /**
     * 清理和标准化值
     * @param value 原始值
     * @param needClean 是否需要清理
     * @return 清理后的值
     */
    private String cleanValue(String value, boolean needClean) {
        // With needClean false, or a null or empty value, the input comes back unchanged.
        if (needClean && !TextUtils.isEmpty(value)) {
            // 移除匹配的前缀
            if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst treats its first argument as a regular expression, not as literal
                // text.
                value = value.replaceFirst(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }
            // 移除匹配的末尾字符
            if (value.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // Drops exactly one trailing character, so a 5-character value keeps its first 4.
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    // Getter方法
    public String getSecondSegment() {
        return secondSegment;
    }

    public String getThirdSegment() {
        return thirdSegment;
    }

    public String getEncodedParams() {
        return encodedParams;
    }

    public String getFirstSegment() {
        return firstSegment;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getFourthSegment() {
        return fourthSegment;
    }

    @Override
    public String toString() {
        // Only thirdSegment and the three raw map values appear; the other three segments are left
        // out.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + thirdSegment + 
               StringDecoder2.decode(new byte[]{}, new byte[]{}) + primaryValue + 
               StringDecoder2.decode(new byte[]{}, new byte[]{}) + secondaryValue + 
               StringDecoder2.decode(new byte[]{}, new byte[]{}) + encodedParams + 
               StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
