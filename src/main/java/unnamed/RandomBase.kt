package unnamed

/** A RandomProvider over one java.util.Random of its own. */
internal open class RandomBase : RandomProvider() {
    override val impl: java.util.Random = java.util.Random()
}
