/*
 * Listener base class whose lifecycle, load, error, message and close callbacks all do nothing, so
 * subclasses override only the events they need.
 */
package unnamed;

public class EmptyListener {
    public void onInit() {
    }

    public void onLoad() {
    }

    public void onError(AdErrorInfo infoBean) {
    }

    public void onMessage(String string) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onBack() {
    }

    public void onReady() {
    }

    public void onClose() {
    }

    @Deprecated
    public void onCancel() {
    }

    public void onFinish() {
    }
}
