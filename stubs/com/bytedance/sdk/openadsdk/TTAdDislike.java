// Stand-in for the CSJ (Pangle) ad SDK (TTAdDislike).
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        default void onCancel() { }
        default void onSelected(int p0, String p1, boolean p2) { }
        default void onShow() { }
    }

}
