/*
 * Callback that receives an AdInfo6 value through its onLoaded method.
 */
package unnamed;

public interface LoadListener {
    void onLoaded(AdInfo6 adInfo6);
}
