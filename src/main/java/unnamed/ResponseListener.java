/*
 * Callback that receives an AdConfig9 value through its onResponse method.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(AdConfig9 adConfig9);
}
