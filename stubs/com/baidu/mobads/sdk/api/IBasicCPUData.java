// Stand-in for the Baidu Mobads ad SDK (IBasicCPUData): an item of its content feed.
package com.baidu.mobads.sdk.api;

import java.util.Collections;
import java.util.List;

public class IBasicCPUData {
    public String getType() { return "news"; }
    public List<String> getImageUrls() { return Collections.emptyList(); }
    public List<String> getSmallImageUrls() { return Collections.emptyList(); }
    public String getVUrl() { return ""; }
}
