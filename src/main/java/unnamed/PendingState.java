/*
 * Extends LeveledHolder with a single public, mutable pending counter.
 */
package unnamed;

public class PendingState extends LeveledHolder {
    public int pendingCount;
}
