// Stand-in for the CSJ (Pangle) ad SDK (TTAppDownloadListener).
package com.bytedance.sdk.openadsdk;

/**
 * Every method has an empty default in this stub, unlike the SDK interface.
 */
public interface TTAppDownloadListener {
    default void onDownloadActive(long p0, long p1, String p2, String p3) { }
    default void onDownloadFailed(long p0, long p1, String p2, String p3) { }
    default void onDownloadFinished(long p0, String p1, String p2) { }
    default void onDownloadPaused(long p0, long p1, String p2, String p3) { }
    default void onIdle() { }
    default void onInstalled(String p0, String p1) { }
}
