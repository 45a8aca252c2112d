/*
 * Orders AdSnapshot objects by their price field using the inherited compareDoubles.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator extends DoubleComparator implements Comparator {

    public int compareByValue(AdSnapshot left, AdSnapshot right) {
        double leftMemCost = left.price;
        double rightMemCost = right.price;
        // The same reference returns 0 without comparing prices.
        if (left == right) {
            return 0;
        }
        return compareDoubles(leftMemCost, rightMemCost);
    }

    @Override
    public int compare(Object left, Object right) {
        // The raw Comparator casts both arguments, so an object that is not an AdSnapshot throws
        // ClassCastException.
        return compareByValue((AdSnapshot) left, (AdSnapshot) right);
    }
}
