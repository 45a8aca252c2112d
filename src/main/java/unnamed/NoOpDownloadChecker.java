/*
 * A checker whose canHandle answers false for every context and operator name.
 */
package unnamed;

import android.content.Context;

public class NoOpDownloadChecker extends AbstractAdHandler {
    @Override
    public boolean canHandle(Context context, String operatorName) {
        long timestamp = System.currentTimeMillis();
        boolean result = false;
        long deltaTime = System.currentTimeMillis() - timestamp;
        // The delta spans two back-to-back clock reads, and result stays false whichever branch
        // runs.
        if (deltaTime > 1715153578816L) {
            System.out.println(deltaTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
