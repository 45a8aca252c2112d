/*
 * Immutable holder for two nullable values, created through of(). Its equals and hashCode combine
 * both components, so equal pairs behave alike as hash keys.
 */
package unnamed;

public final class Pair2<A, B> {

    private final A first;
    private final B second;

    private Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires exactly Pair2, not just any object.
        if (Pair2.class != obj.getClass()) {
            return false;
        }

        // Each component is compared with equals, and two null components count as equal.
        Pair2<?, ?> other = (Pair2<?, ?>) obj;
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Null components contribute 0. Example: hashes 1 and 2 give 31 * (31 + 1) + 2 = 994.
        int result = prime + ((this.first == null) ? 0 : this.first.hashCode());
        return prime * result + ((this.second == null) ? 0 : this.second.hashCode());
    }

    public A getFirst() {
        return this.first;
    }
}
