/*
 * Contract for attaching a load callback and signalling that a banner ad is ready.
 */
package unnamed;

public interface BannerAdStateListener {
    void setCallback(AdLoadCallback2 callback);

    void onAdReady();
}
