/*
 * Receives ad lifecycle callbacks through ResultCallback9 and does no real work for any of them.
 * Each of the eleven methods reads the clock twice, subtracts, and prints a line only when the
 * difference exceeds a fixed threshold. The class keeps no fields, so the callbacks can arrive in
 * any order and any number of times with the same effect.
 */
package unnamed;

public class AdLogListener implements ResultCallback9 {
    /**
     * The ad object is ignored: nothing is stored or forwarded, and only the timing check runs.
     */
    @Override
    public void onResult(Object ad) {
        long ts = System.currentTimeMillis();

        // Both readings come from the wall clock with nothing between them, so elapsed is normally
        // 0 or a few milliseconds, and a clock change between the reads can make it negative.
        long elapsed = System.currentTimeMillis() - ts;
        // A line is printed only if elapsed is larger than this constant, and every callback below
        // repeats the same comparison.
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStart() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFinished() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdTimeout() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoadStart() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure message e is neither read nor logged, so timeouts and failures leave no more
     * trace here than the success callbacks.
     */
    @Override
    public void onAdFailed(String e) {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long ts = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1715153578724L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
