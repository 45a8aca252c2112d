/*
 * Extends AdEventListener3 with one callback that receives its result as a plain Object.
 */
package unnamed;

public interface ResultCallback9 extends AdEventListener3 {

    void onResult(Object result);

}
