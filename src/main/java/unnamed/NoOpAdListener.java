/*
 * Implements each LoaderListener callback shown here as an empty body inside the same timing
 * guard, so it can be registered wherever a listener is required without reacting to any loading
 * or playback event. Each method reads the wall-clock time and runs an empty try block. Its
 * finally block then computes the elapsed milliseconds and prints them with a decoded suffix only
 * when they exceed a fixed threshold. The class keeps no fields, so instances share no state and
 * the callbacks may arrive in any order.
 */
package unnamed;

public class NoOpAdListener implements LoaderListener {
    @Override
    public void onStart(AdError2 adParams) {

        // Read before the try so the finally block can measure the body; System.currentTimeMillis
        // is wall-clock time, so a clock change between the two reads can make the difference
        // negative or unusually large.
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            // Elapsed milliseconds: a start of 1000 and an end of 1003 give 3, which is then
            // compared against the threshold below.
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                // Prints the elapsed value joined to the string that StringDecoder2 produces from
                // the two byte arrays.
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same empty body and timing guard as onStart; the success parameters are received and left
     * untouched.
     */
    @Override
    public void onSuccess(AdError2 adParams) {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdReady() {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdStart() {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdFinished() {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Failure arrives as a PlaceholderHolder2 rather than an AdError2, but the body still does
     * nothing beyond the timing guard.
     */
    @Override
    public void onFailure(PlaceholderHolder2 adParams) {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The timeout, load-start, click and close callbacks below follow the identical pattern.
     */
    @Override
    public void onAdTimeout() {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdLoadStart() {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdClicked() {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdClosed() {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The failure reason string is accepted and not inspected.
     */
    @Override
    public void onAdFailed(String reason) {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAdLoaded() {

        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Last callback; like the others, it returns without any observable effect unless the elapsed
     * time passes the threshold.
     */
    @Override
    public void onSkippedVideo() {

        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578723L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
