// Stand-in for the Baidu Mobads ad SDK (XAdNativeResponse).
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse extends NativeResponse {
    XAdNativeResponse(String placeId) {
        super(placeId);
    }

    public void preloadVideoMaterial() {
    }
}
