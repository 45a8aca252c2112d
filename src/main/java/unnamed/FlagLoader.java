/*
 * Decides validation results from one boolean flag shared through a static field. validate first
 * calls refreshFlag, which either waits for the flag to be set elsewhere or reads it once from
 * session preferences. It then reports true when the flag is true and otherwise hands the
 * payload's enabled value to the callback.
 */
package unnamed;

/**
 * SDK 验证器
 * 使用缓存标志决定验证结果
 */
public class FlagLoader implements Validator {

    /**
     * Null means not yet known; once read from preferences it is not read again.
     */
    public static Boolean cachedFlag = null;

    /**
     * 读取一次标志，后续直接用缓存
     */
    public void refreshFlag() {
        // Without a stored key, this waits at most 20 × 50 ms = 1 s for other code to set
        // cachedFlag and returns without reading preferences.
        if (!SettingsCache.getInstance().hasStoredKey()) {
            // 等待标志被设置，最多 20 次，每次 50ms
            int i = 0;
            while (cachedFlag == null && i < 20) {
                try {
                    String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String dbg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + i;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // An interrupt is printed and the loop keeps counting.
                    e.printStackTrace();
                }
                i++;
            }
            return;
        }
        
        // The default of false makes cachedFlag non-null after this read.
        if (cachedFlag == null) {
            cachedFlag = PrefsStore2.openSessionPrefs(AppHelper.getApplication())
                    .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        }
        
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedFlag;
    }

    // 标志为 true 时直接返回 true，否则返回 payload 自身的结果
    @Override
    public void validate(AdConfig9 payload, Validator.Callback2 cb) {
        refreshFlag();
        
        // The waiting path can leave the flag null, which takes the else branch.
        if (cachedFlag != null && cachedFlag) {
            String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            cb.onResult(true);
        } else {
            String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + payload.enabled;
            cb.onResult(payload.enabled);
        }
    }
}
