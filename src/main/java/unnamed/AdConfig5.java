/*
 * Holds a global enable flag and integer codes for ad display states.
 */
package unnamed;

public class AdConfig5 {
    public static final boolean ENABLED = true;
    
    public interface AdState {
        int STATE_IDLE = 0;
        int STATE_LOADING = 5;
        int STATE_FAILED = 6;
        int STATE_SHOWN = 7;
    }
}
