/*
 * Callback for countdown ticks and completion, with three state constants.
 */
package unnamed;

public interface CountdownListener {
    int STATE_IDLE = 0,
            STATE_RUNNING = 1,
            STATE_DONE = 2;

    void onTick(int countdown);

    void onFinish();
}
