/*
 * Callback contract that passes one integer result code back to its caller.
 */
package unnamed;

public interface IntResultCallback {
    void onResult(int code);
}
