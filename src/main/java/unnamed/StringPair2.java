/*
 * Immutable pair of nullable strings with value equality: two pairs are equal when both parts
 * match, and null equals only null, with a hash code that agrees.
 */
package unnamed;

public class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair2)) {
            return false;
        }
        StringPair2 other = (StringPair2) obj;
        String first = this.first;
        // First parts are compared null-safely, and the second parts are checked only when the
        // first parts match.
        if (first != null ? first.equals(other.first) : other.first == null) {
            String second = this.second;
            String otherSecond = other.second;
            if (second == null) {
                return otherSecond == null;
            }
            if (second.equals(otherSecond)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String first = this.first;
        // The hash is 31 times the first part's hash plus the second's, with null counting as 0.
        // For example, ("a","b") gives 3105 and ("b","a") gives 3135, so order matters.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        String second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }
}
