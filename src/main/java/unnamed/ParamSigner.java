/*
 * Contract for producing a signature string from a map of parameters, plus key names that are
 * decoded once when the interface initializes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamSigner {
    interface Keys {
        String keyOne = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFive = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    String sign(@NonNull final Map<String, String> params);
}
