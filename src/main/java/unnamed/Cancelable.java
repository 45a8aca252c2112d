/*
 * Callback contract with one completion notice and one cancel request.
 */
package unnamed;

public interface Cancelable {
    void onFinished();
    void cancel();
}
