/*
 * Declares a RandomBase subtype that no outside code can construct.
 */
package unnamed

internal class RandomUtils  private  constructor(): RandomBase() {
}
