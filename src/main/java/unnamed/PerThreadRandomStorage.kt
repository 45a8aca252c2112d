/*
 * Gives each thread a Random created on its first get.
 */
package unnamed

import java.util.Random

internal class PerThreadRandomStorage : ThreadLocal<Random>() {

    /**
     * Runs once per thread, at that thread's first get.
     */
    public override fun initialValue(): Random = Random()
}
