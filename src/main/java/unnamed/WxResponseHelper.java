package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseHelper {
    // Default implementation: ignores the response.
    public static void handleResponse(WxLoginCallback callback, BaseResp resp) {
    }
}
