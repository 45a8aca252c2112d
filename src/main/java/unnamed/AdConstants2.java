/*
 * Holds one shared string constant, built once at class load by l1l1l.iIll.
 */
package unnamed;

public interface AdConstants2 {

    String sdkTag = l1l1l.iIll(new byte[]{}, new byte[]{});

}
