/*
 * Compares the device id from AppBootstrap2 with the ids held in the AdConfig from
 * AppBootstrap2.getConfig, and with one decoded literal, answering each comparison as a boolean.
 * The nested Verifier combines those tests: either configured id, primary id or literal, and a
 * numeric-range rule that defers to isPrimaryMatch first. Every test calls equals on the device
 * id, so a null id throws NullPointerException instead of returning false, while a null configured
 * id simply fails to match. Nothing is cached, and every call reads the id and config again.
 */
package unnamed;

// Each method times its call and prints the duration only past a fixed threshold.
public class IntegrityChecker {

    /**
     * True exactly when the device id equals the configured primary id; both branches run the same
     * timing print before returning.
     */
    public static boolean isPrimaryMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppBootstrap2.getDeviceId().equals(AppBootstrap2.getConfig().getPrimaryId())) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Like isPrimaryMatch, but the comparison value is decoded by StringCipher on every call
     * instead of read from the config.
     */
    public static boolean isLiteralMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppBootstrap2.getDeviceId().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same shape as isPrimaryMatch, using the configured secondary id.
     */
    public static boolean isSecondaryMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppBootstrap2.getDeviceId().equals(AppBootstrap2.getConfig().getSecondaryId())) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static class Verifier {
        /**
         * True if the id equals the secondary or the primary id; because of the short-circuit &&,
         * the primary comparison runs only when the secondary one fails.
         */
        public static boolean matchesEither() {
            long currentTimeMillis = System.currentTimeMillis();
            String deviceId = AppBootstrap2.getDeviceId();
            AdConfig config = AppBootstrap2.getConfig();
            if (!deviceId.equals(config.getSecondaryId()) && !deviceId.equals(config.getPrimaryId())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578911L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Gives the same result as isPrimaryMatch() || isLiteralMatch(), computed inline; the
         * literal is decoded only when the primary id does not match.
         */
        public static boolean matchesAlternate() {
            long currentTimeMillis = System.currentTimeMillis();
            String deviceId = AppBootstrap2.getDeviceId();
            if (!deviceId.equals(AppBootstrap2.getConfig().getPrimaryId())
                    && !deviceId.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578911L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Returns true unconditionally; no work runs between the two clock reads.
         */
        public static boolean alwaysValid() {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * A primary match wins over the range rule. Otherwise an id whose integer value lies in 61
         * through 72 inclusive gives false, and anything else gives true. For example, "65" that
         * is not the primary id gives false, "73" gives true, and "abc" fails parsing, stays 0 and
         * gives true.
         */
        public static boolean checkNumericRange() {
            long currentTimeMillis = System.currentTimeMillis();
            String deviceId = AppBootstrap2.getDeviceId();
            int numericId = 0;
            // Any parse failure, including a value beyond int range, is swallowed and leaves 0,
            // which lies outside the range. parseInt also accepts a sign and leading zeros, so
            // "+061" counts as 61.
            try {
                numericId = Integer.parseInt(deviceId);
            } catch (Exception ignored) {}
            // isPrimaryMatch reads the device id a second time, so this branch and the parsed
            // number come from separate reads.
            if (IntegrityChecker.isPrimaryMatch()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578911L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Both bounds are inclusive: 61 and 72 give false, while 60 and 73 fall through to
            // true.
            if (numericId >= 61 && numericId <= 72) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578911L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }
}
