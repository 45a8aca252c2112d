/*
 * Single-method callback that receives a String result from an operation.
 */
package unnamed;

public interface StringCallback {
    void onResult(String result);
}
