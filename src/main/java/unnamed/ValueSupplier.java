/*
 * A single-method supplier that returns a StatEventListener on each call to get.
 */
package unnamed;

public interface ValueSupplier {
    StatEventListener get();
}
