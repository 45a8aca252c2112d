/*
 * Extends AdEventListener3 with start, success and failure callbacks for a load.
 */
package unnamed;

public interface LoaderListener extends AdEventListener3 {
    void onStart(AdError2 puzzle);

    void onSuccess(AdError2 puzzle);

    void onFailure(PlaceholderHolder2 loader);
}
