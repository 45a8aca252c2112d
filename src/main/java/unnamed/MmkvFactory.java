/*
 * Returns the MMKV instance that MmkvProvider gives for the same string key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvFactory {
    public static MMKV getMmkv(String date) {
        long mcsStartMs = System.currentTimeMillis();
        MMKV mcsOutMs = MmkvProvider.getMmkv(date);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578828L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mcsOutMs;
    }
}
