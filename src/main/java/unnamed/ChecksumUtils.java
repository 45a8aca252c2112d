/*
 * Derives small check values from the last characters of strings and uses them to build and verify
 * tokens. charToMod8Value maps a character into 1..8, and computeChecksumIndex folds three
 * trailing characters into a block number. generateToken searches a block for a hex number whose
 * last digit yields a wanted value. isCurrentTokenPresent looks for the device mark's check value
 * among separated parts of a text.
 */
package unnamed;

import android.text.TextUtils;

public class ChecksumUtils {

    public static final int invalidValue = -1;

    public static boolean isCurrentTokenPresent(String text) {
        if (TextUtils.isEmpty(text)) return false;

        String expected = String.valueOf(currentCheckValue());

        try {
            String[] parts = text.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                if (expected.equals(part)) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static int lastCharCheckValue(String input) {
        if (!TextUtils.isEmpty(input) && input.length() >= 1) {
            return charToMod8Value(input.charAt(input.length() - 1));
        }
        // 777 lies outside the 1..8 range of real check values and marks empty input.
        return 777;
    }

    public static String lastCharModuloHex(String input) {
        return lastCharCheckValue(input) + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeChecksumIndex(input);
    }

    public static int charToMod8Value(char c) {
        // Letters from 'a' up use c - 'a' + 10 and other characters use their char code, so 'f'
        // gives 15 % 8 + 1 = 8 and '3' (code 51) gives 51 % 8 + 1 = 4.
        return 1 + (c >= 'a' ? c - 'a' + 10 : c) % 8;
    }

    public static int hexCharMod16(char c) {
        try {
            // For '0'..'9' (codes 48..57) and 'a'..'f' this yields the hex digit value 0..15.
            return (c >= 'a' ? c - 'a' + 10 : c) % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    // Folds the last three characters into a block index of 41 values, starting at 1
    public static int computeChecksumIndex(String input) {
        try {
            if (TextUtils.isEmpty(input) || input.length() < 3) return 1;

            char c0 = input.charAt(input.length() - 3);
            char c1 = input.charAt(input.length() - 2);
            char c2 = input.charAt(input.length() - 1);

            // The three digits form a value 0..4095, so the result runs 1..100; for "abc" it is
            // (2560 + 176 + 12) / 41 + 1 = 68.
            return (hexCharMod16(c0) * 256 + hexCharMod16(c1) * 16 + hexCharMod16(c2)) / 41 + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Searches the given block of 41 values for a hex string whose last character
     * maps to the given check value and prefixes it with the current time.
     */
    public static String generateToken(String signedNum) {
        try {
            String[] info = signedNum.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int targetValue = Integer.parseInt(info[0]);
            int blockIndex = Integer.parseInt(info[1]);
            int rangeStart = (blockIndex - 1) * 41;
            int rangeEnd = rangeStart + 41;

            // Block 1 covers 0..40; for target 1 the first candidate, hex "0" with code 48,
            // already matches since 48 % 8 + 1 = 1.
            for (int candidate = rangeStart; candidate <= rangeEnd - 1; candidate++) {
                String hex = Integer.toHexString(candidate);
                if (charToMod8Value(hex.charAt(hex.length() - 1)) == targetValue) {
                    return System.currentTimeMillis() + hex;
                }
            }

            // An empty string means no match; malformed or short input reaches the same result
            // through the catch.
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int currentCheckValue() {
        String deviceMark = DeviceInfoUtils3.getOaidWithFallback(AppHelper.getApplication());
        if (TextUtils.isEmpty(deviceMark) || deviceMark.length() < 1) {
            // With no device mark, isCurrentTokenPresent then looks for a part equal to "-1".
            return invalidValue;
        }

        return charToMod8Value(deviceMark.charAt(deviceMark.length() - 1));
    }

    public static boolean isCurrentChannel(String channelId) {
        return ChannelUtil.getChannel(AppHelper.getApplication()).equals(channelId);
    }
}
