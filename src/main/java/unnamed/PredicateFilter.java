package unnamed;

public class PredicateFilter extends AdFilter {
    private final Predicate predicate;

    public interface Predicate {
        boolean test(BaseOrder baseOrder);
    }

    public PredicateFilter(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(BaseOrder baseOrder) {
        Predicate predicate2 = this.predicate;
        return predicate2 != null && predicate2.test(baseOrder);
    }
}
