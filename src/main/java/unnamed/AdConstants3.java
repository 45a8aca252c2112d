/*
 * Holds shared constants: a disabled debug flag, an SDK error code, and three texts that are
 * decoded once when the class initializes.
 */
package unnamed;

public final class AdConstants3 {
  public static final boolean DEBUG_ENABLED = false;
  public static final String PRIMARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});

  public static final int SDK_ERROR_CODE = 30001;
  public static final String SECONDARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
  public static final String TERTIARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
