package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/** The value data that RangeThresholdChecker compares an ecpm with, kept as JSON in MMKV. */
public class ValueStore {
    private static final String STORE_ID = "value_store";
    private static final String KEY = "value_data";

    public static AdRecord getValueData() {
        String json = MmkvProvider.getMmkv(STORE_ID).decodeString(KEY);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, AdRecord.class);
    }
}
