// Stand-in for the Baidu Mobads ad SDK (IBasicCPUData): an item of its content feed, a plain news item with no
// pictures, video or app; its impression and click reports go nowhere.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class IBasicCPUData {
    public String getType() { return "news"; }
    public List<String> getImageUrls() { return Collections.emptyList(); }
    public List<String> getSmallImageUrls() { return Collections.emptyList(); }
    public String getVUrl() { return ""; }
    public String getTitle() { return "Baidu news"; }
    public String getAuthor() { return "Baidu"; }
    public String getUpdateTime() { return ""; }
    public String getLabel() { return ""; }
    public int getCommentCounts() { return 0; }
    public int getPlayCounts() { return 0; }
    public int getDuration() { return 0; }
    public String getThumbUrl() { return ""; }
    public String getHotWord() { return ""; }
    public String getHotImage() { return ""; }
    public long getHotCount() { return 0; }
    public boolean isDownloadApp() { return false; }
    public String getAppPackageName() { return ""; }
    public String getAppVersion() { return ""; }
    public String getAppPublisher() { return ""; }
    public String getBrandName() { return ""; }
    public String getAppPermissionUrl() { return ""; }
    public String getAppPrivacyUrl() { return ""; }

    public void onImpression(View view) { }
    public void handleClick(View view) { }
}
