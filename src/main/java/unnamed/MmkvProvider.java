/*
 * Returns an MMKV instance whose ID is a process-derived prefix followed by the given suffix, so
 * store IDs can differ between processes. The prefix is computed lazily on the first call and then
 * cached in processName.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvProvider {

    public static MMKV getMmkv(String suffix) {
        initProcessName();
        return MMKV.mmkvWithID(processName+suffix);
    }

    private static void initProcessName() {
        // Once it has been computed the value is reused, and an empty prefix for an unmatched
        // process name also counts as done.
        if (processName != null) return;
        String processNameTmp = ProcessUtils.getCurrentProcessName();
        if (!processNameTmp.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processName = "";
            return;
        }
        processName = processNameTmp.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static String processName;
}
