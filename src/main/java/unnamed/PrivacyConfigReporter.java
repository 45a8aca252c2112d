/*
 * Looks up one category in a JSON list bundled in assets and writes a formatted out-category and
 * content string through MmkvFactory. The entry point returns at once when PrivacyPolicyManager
 * reports a logged-out state or the category is empty. Otherwise the read, parse and write run on
 * a background executor, so the caller is not blocked. Both the calling frame and the background
 * task time themselves and print elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.Iterator;
import java.util.List;

public class PrivacyConfigReporter {

    /**
     * 在 assets 的隐私配置中查找与 category 匹配的项，并将格式化后的内容写入存储
     *
     * @param category 要匹配的分类（对应 categoryIn）
     */
    public static void uploadCategory(String category) {
        long snapshotTime = System.currentTimeMillis();
        try {
            // TextUtils.isEmpty treats both null and "" as empty, which lets the lambda below call
            // category.equals without its own null check.
            if (PrivacyPolicyManager.getInstance().isLoggedOut() || TextUtils.isEmpty(category)) {
                return;
            }

            BackgroundExecutor2.executeOnBackground(() -> {
                long submitTime = System.currentTimeMillis();
                try {
                    String configAsJson = ResourceUtils.readAssets2String(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    // A null asset read is skipped silently; exceptions from parsing or storing
                    // are caught below and only printed.
                    if (configAsJson != null) {
                        try {
                            List<PrivacyConfigBean> configBeans = JSON.parseArray(configAsJson, PrivacyConfigBean.class);

                            //noinspection ForLoopReplaceableByForEach
                            for (Iterator<PrivacyConfigBean> stringIterator = configBeans.iterator(); stringIterator.hasNext(); ) {
                                PrivacyConfigBean configBean = stringIterator.next();
                                // Only the first entry whose categoryIn equals category is
                                // written; break ends the scan, so later duplicates are ignored
                                // and null entries are skipped.
                                if (configBean != null && category.equals(configBean.categoryIn)) {
                                    String keyValue = String.format(
                                            StringDecoder2.decode(new byte[] {}, new byte[] {}), configBean.categoryOut, configBean.content);
                                    MmkvFactory.getMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {}))
                                            .encode(StringDecoder2.decode(new byte[] {}, new byte[] {}), keyValue);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } finally {
                    long endTime = System.currentTimeMillis() - submitTime;
                    if (endTime > 1715153578909L) {
                        System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        } finally {
            long endTime = System.currentTimeMillis() - snapshotTime;
            if (endTime > 1715153578909L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

}
