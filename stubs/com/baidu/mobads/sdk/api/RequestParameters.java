// Stand-in for the Baidu Mobads ad SDK (RequestParameters).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    int width;
    int height;
    final Map<String, String> custExt = new HashMap<>();
    final Map<String, String> extras = new HashMap<>();

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder setWidth(int width) { params.width = width; return this; }
        public Builder setHeight(int height) { params.height = height; return this; }
        public Builder addCustExt(String key, String value) { params.custExt.put(key, value); return this; }
        public Builder addExtra(String key, String value) { params.extras.put(key, value); return this; }
        public RequestParameters build() { return params; }
    }
}
