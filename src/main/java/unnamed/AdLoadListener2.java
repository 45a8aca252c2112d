/*
 * Listener for ad loads, with onStart and an onLoaded call that passes an AdLoadCallback2.
 */
package unnamed;

public interface AdLoadListener2 {

    void onStart();

    void onLoaded(AdLoadCallback2 callback);

}
