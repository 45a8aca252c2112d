/*
 * Callback interface for readiness and status changes; the constants name status values 0, 1 and
 * 2.
 */
package unnamed;

/**
 * 状态监听器
 */
public interface StatusListener {

    int STATUS_FAILURE = 0;
    int STATUS_SUCCESS = 1;
    int STATUS_PENDING = 2;

    void onReady();

    void onStatus(int state);
}
