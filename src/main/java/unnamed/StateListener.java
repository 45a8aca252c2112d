/*
 * Callback that receives a state change as one of the three int codes below.
 */
package unnamed;

public interface StateListener {
    int STATE_IDLE = 0x1;
    int STATE_SHOWN = 0x2;
    int STATE_HIDDEN = 0x3;

    void onStateChanged(int type);
}
