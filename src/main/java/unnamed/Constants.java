/*
 * Holds shared constants in nested interfaces: the string keys, preference keys and log tags are
 * each produced by a StringDecoder.decode call, while the mode numbers are plain ints. Each nested
 * interface runs its decode calls once, when one of its string fields is first read, so that cost
 * falls on first use.
 */
package unnamed;

/**
 * Centralized constants for the application.
 */
public interface Constants {

    /** The hidden-string call under another name: see {@link StringDecoder2}. */
    static String decode(byte[] data, byte[] key) {
        // This passes both arrays to StringDecoder2, but the field initializers below call
        // StringDecoder directly, so changing this method does not change any field's value.
        return StringDecoder2.decode(data, key);
    }
    
    /**
     * All 25 fields are implicitly public static final and are set together during interface
     * initialization; if any decode call throws, the whole interface fails to initialize and every
     * later field access fails.
     */
    interface StringKeys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySeven = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyEight = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyNine = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyEleven = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwelve = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThirteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFourteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFifteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySixteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySeventeen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyEighteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyNineteen = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwenty = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwentyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwentyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwentyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwentyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwentyFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * The ten preference fields are initialized together, as in StringKeys.
     */
    interface PreferenceKeys {
        String prefOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefSix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefEight = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefNine = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefTen = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * The three tag fields are initialized together, as in StringKeys.
     */
    interface LogTags {
        String tagOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * These are compile-time constants, so callers get the values copied in at compile time and
     * must be recompiled if a value changes.
     */
    interface ModeConstants {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
    }
}
