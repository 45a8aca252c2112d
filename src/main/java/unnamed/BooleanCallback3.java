/*
 * Callback interface that receives one boolean result through onResult.
 */
package unnamed;

/**
 * 功能：回调器的回调
 */
public interface BooleanCallback3 {
    void onResult(boolean flag);
}
