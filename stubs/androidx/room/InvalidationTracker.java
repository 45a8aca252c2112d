// Stand-in for androidx.room's runtime (not served): the invalidation tracker; this stand-in tracks no tables.
package androidx.room;

public class InvalidationTracker {
}
