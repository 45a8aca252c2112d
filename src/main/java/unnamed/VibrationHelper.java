/*
 * Looks up a system service by a decoded name, casts it to Vibrator and starts either a pattern or
 * a single timed vibration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {
    public static void vibratePattern(Context context, long[] pattern, boolean autoRepeat, int repeatIndex) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A repeat value of -1 plays the pattern once, while autoRepeat true with repeatIndex 0
        // loops the whole pattern until it is cancelled.
        int repeat = autoRepeat ? repeatIndex : -1;
        vibrator.vibrate(pattern, repeat);
    }

    public static void vibrate(Context ctx, long milliseconds){
        Vibrator vibrator = (Vibrator) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(milliseconds);
    }
}
