/*
 * Supplies each thread its own Random by sending the provider's impl through thread-local storage.
 */
package unnamed

import java.util.Random

internal class PerThreadRandomHolder : RandomProvider() {
    private val storage = PerThreadRandomStorage()

    /**
     * The getter runs on each read, so a Random fetched on one thread belongs to that thread.
     */
    override val impl: Random
        get() = storage.get()
}
