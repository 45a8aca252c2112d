package unnamed;

import java.security.MessageDigest;

/**
 * <b>描述: </b> 摘要工具类<br />
 */
public class HashUtils {

    /**
     * 计算字符串摘要(大写)
     *
     * @param str 字符串
     * @return 摘要字符串
     */
    public static String digestUpper(String str) {
        return digest(str, true);
    }

    /**
     * 将字节转为hex（包括前面加0）
     *
     * @param b       byte[]
     * @param isUpper 是否大写
     * @return hex string
     */
    public static String toHex(byte[] b, boolean isUpper) {
        StringBuffer sb = new StringBuffer();
        int bit;
        for (int i = 0; i < b.length; i++) {
            bit = b[i];
            if (bit < 0) {
                bit += 256;
            }
            if (bit < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(bit));
        }
        if (isUpper) {
            return sb.toString().toUpperCase();
        } else {
            return sb.toString().toLowerCase();
        }
    }

    /**
     * 计算字符串摘要
     *
     * @param str     字符串
     * @param isUpper 是否大写
     * @return 摘要字符串，失败时为空字符串
     */
    public static String digest(String str, boolean isUpper) {
        String result = "";
        try {
            result = toHex(MessageDigest.getInstance("").digest(str.getBytes()), isUpper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
