/*
 * Callback that receives a PermissionCheckCallback value through its onResult method.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(PermissionCheckCallback responseResult);
}
