/*
 * Generic callback that receives either a typed result or an error message string.
 */
package unnamed;

public interface ResultCallback10<T> {
     void onSuccess(T data);

     void onError(String message);
}
