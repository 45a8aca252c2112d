/*
 * Keeps a newest-first history of ShownAdInfo entries as one JSON array string in an MMKV store
 * from MmkvManager. The add method hands each entry to BackgroundExecutor. That task reads the
 * whole list, prepends the entry and writes the whole list back. If no MMKV instance is available,
 * reads yield null and writes are dropped.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class RecentItemStore {

    private static final String storeName = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private static final String itemsKey = StringDecoder2.decode
            (new byte[]{}, new byte[]{});

    /**
     * The holder class is initialized on the first get() call, so INSTANCE is created lazily and
     * once, under JVM class-initialization rules.
     */
    public static class SingletonHolder {
        private static final RecentItemStore INSTANCE = new RecentItemStore();

        private SingletonHolder() {
        }

        public static RecentItemStore get() {
            return INSTANCE;
        }
    }

    public static RecentItemStore getInstance() {
        return SingletonHolder.get();
    }

    /**
     * A missing or unparsable list counts as empty, so after a parse failure the stored string is
     * replaced by a one-entry history.
     */
    private static void addToHistory(ShownAdInfo adInfo) {
        List<ShownAdInfo> adInfoList = loadList();
        if (adInfoList == null) {
            adInfoList = new ArrayList<>();
        }
        // Index 0 puts the newest entry first. The list has no size limit, and duplicates are
        // kept.
        adInfoList.add(0, adInfo);
        saveList(adInfoList);
    }

    private static void saveList(List<ShownAdInfo> adInfoList) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(itemsKey, JSON.toJSONString(adInfoList));
    }

    private static List<ShownAdInfo> loadList() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv == null) {
            return null;
        }
        try {
            // The empty-string default makes a missing key fall through to the null return.
            String tmpRawValue = mmkv.decodeString(itemsKey, "");
            if (!TextUtils.isEmpty(tmpRawValue)) {
                // Malformed JSON throws here and is swallowed below, which also ends in null.
                return JSON.parseArray(tmpRawValue, ShownAdInfo.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public void add(final ShownAdInfo adInfo) {
        // Returns at once; the read, prepend and write run later on the executor.
        BackgroundExecutor.getInstance().execute(() -> addToHistory(adInfo));
    }

    /**
     * Private, so instances come only from SingletonHolder. The MMKV instance fetched here is not
     * kept.
     */
    private RecentItemStore() {
        MmkvManager.getInstance().getMmkv(StringDecoder2.decode
                (new byte[]{}, new byte[]{}));
    }
}
