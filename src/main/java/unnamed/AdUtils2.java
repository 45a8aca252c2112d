/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package unnamed;

public final class AdUtils2 {
    private AdUtils2() {
    }
}
