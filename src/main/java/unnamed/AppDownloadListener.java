/*
 * Adapts the ad SDK's TTAppDownloadListener callbacks; onInstalled is the only one that acts,
 * writing an error-level log entry built from the installed file and app names. Every callback,
 * including the empty ones, uses the same timing pattern: it reads the clock on entry, computes
 * the elapsed milliseconds before returning, and prints that figure with a decoded suffix only
 * when it exceeds a fixed large constant. The class holds no state, so callbacks can arrive in any
 * order or repeat without affecting each other.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {

    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // The message joins the file name, a decoded separator and the app name; a null name
        // becomes the text null through string concatenation instead of throwing.
        String messageFormat = fileName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appName;
        // Logged at error level under a decoded tag.
        LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), messageFormat);
        long elapsed = System.currentTimeMillis() - startTime;
        // A callback this short takes a few milliseconds, so this print runs only if the clock
        // jumps forward past the constant between the two reads.
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // Progress values are ignored; the body is only the shared timing pattern, as in the
        // remaining callbacks.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579148L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
