/*
 * Returns the text that starts 6 characters past the first start marker, cut at an end marker when
 * one lies beyond that point.
 */
package unnamed;

public class StringExtractor {
    /**
     * Returns null when the start marker is absent; a null input throws NullPointerException.
     */
    public static String extractBetweenMarkers(String input) {
        // 找到第一个标记的位置
        String startMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});
        int startIndex = input.indexOf(startMarker);
        if (startIndex == -1) return null;

        String endMarker = StringDecoder2.decode(new byte[]{}, new byte[]{});
        int endIndex = input.indexOf(endMarker);
        if (endIndex == -1) {
            return input.substring(startIndex + 6); // 直接提取到字符串结尾
        }
        // Example: start marker at 2 and end marker at 20 gives substring(8, 20).
        if (startIndex + 6 < endIndex) {
            return input.substring(startIndex + 6, endIndex); // 提取两个标记之间的字符串
        }
                // 如果起始标记出现在结束标记之后，提取之后最后一个结束标记之前的内容
                int lastIndex = input.lastIndexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // When the first end marker does not lie beyond the extraction start, the last one
                // is tried instead, otherwise the rest of the input is returned; e.g. start 10,
                // first end 3, last end 30 gives substring(16, 30).
                if (lastIndex != -1 && startIndex + 6 < lastIndex) {
                    return input.substring(startIndex + 6, lastIndex);
                }
                return input.substring(startIndex + 6);
            }
}
