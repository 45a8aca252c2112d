/*
 * Declares the callbacks that report each stage of an ad's load, display, click, skip, close,
 * failure and timeout.
 */
package unnamed;

public interface AdEventListener3 {
    void onAdStart();

    void onAdFinished();

    void onAdLoaded();

    void onAdClosed();

    void onAdClicked();

    void onSkippedVideo();

    void onAdReady();

    void onAdFailed(String error);

    void onAdTimeout();

    void onAdLoadStart();
}
