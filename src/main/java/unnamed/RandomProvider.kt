/*
 * Lets code that wants a kotlin Random draw from a java.util.Random, forwarding each method to the
 * generator that impl supplies.
 */
package unnamed

import kotlin.random.Random

/** A kotlin Random drawing every value from the java.util.Random that [impl] gives. */
internal abstract class RandomProvider : Random() {
    abstract val impl: java.util.Random

    /**
     * Keeps the top bitCount bits of one nextInt. The mask is all ones for 1 to 32 and zero for 0,
     * where ushr(32) would keep every bit.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextLong(): Long = impl.nextLong()

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { impl.nextBytes(it) }
}
