/*
 * An AdFilter that hands matches to a supplied Predicate on download events. A null predicate
 * makes every event fail to match.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public class PredicateFilter extends AdFilter {
    private final Predicate predicate;

    public interface Predicate {
        boolean test(IDownloadEvent baseOrder);
    }

    public PredicateFilter(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(IDownloadEvent baseOrder) {
        Predicate predicate2 = this.predicate;
        return predicate2 != null && predicate2.test(baseOrder);
    }
}
