/*
 * Prevents duplicate test-case requests, keyed by owner followed by testName. A call returns early
 * if MMKV already marks the key as successful, or if the key is in the pending list. Otherwise the
 * key is added to the pending list and the case is sent through JsonRequestClient. Success stores
 * true in MMKV and clears the key from the pending list. Failure or an exception only clears the
 * pending key, so a later call can retry.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RequestTracker {
    // 单例实例
    private static volatile RequestTracker instance;
    // 缓存键
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    // 存储待处理的请求
    private final List<String> pendingRequests = new CopyOnWriteArrayList<>();

    // 私有构造函数，防止外部实例化
    private RequestTracker() {}

    /**
     * 请求成功回调
     *
     * @param key        请求的唯一标识
     * @param c          TestCase对象
     * @param jsonObject 请求结果的JSONObject
     */
    private void onRequestSuccess(String key, TestCaseBean c, JSONObject jsonObject) {
        // 获取MMKV实例
        MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            // 标记该请求已成功
            mmkv.encode(key, true);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 生成日志信息
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 从待处理请求列表中移除
        pendingRequests.remove(key);
    }

    /**
     * 请求失败回调
     *
     * @param c      TestCase对象
     * @param key    请求的唯一标识
     * @param volleyError Volley错误对象
     */
    private void onRequestFailure(TestCaseBean c, String key, VolleyError volleyError) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 生成错误日志信息
        String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
        // 从待处理请求列表中移除
        pendingRequests.remove(key);
    }

    /**
     * 获取单例实例的方法
     */
    public static RequestTracker getInstance() {
        if (instance == null) {
            // 双重校验锁定
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    instance = new RequestTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 发起请求的方法
     *
     * @param c TestCase对象
     */
    public void request(TestCaseBean c) {
        // Plain concatenation can merge different cases: owner "a" with testName "bc" and owner
        // "ab" with testName "c" both give the key "abc".
        String key = c.owner + c.testName;
        
        try {
            // 获取MMKV实例
            MMKV mmkv = MmkvManager.getInstance().getMmkv(cacheKey);
            // 检查该请求是否已成功完成
            if (mmkv != null && mmkv.decodeBool(key)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
                return; // 如果请求已完成，则不发起新的请求
            }
            // 如果请求正在处理中，则直接返回
            if (pendingRequests.contains(key)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{});
                return; // 如果请求已在处理中，则不发起新的请求
            }
            // 将请求添加到待处理列表
            pendingRequests.add(key);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
            JsonRequestClient.getInstance().request(c, 
                                                    jsonObject -> this.onRequestSuccess(key, c, jsonObject), 
                                                    volleyError -> this.onRequestFailure(c, key, volleyError));
        } catch (Exception e) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + c.toString()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // 从待处理列表中移除
            this.pendingRequests.remove(key);
        }
    }
}
