/*
 * Growable list of untyped objects that can take in the contents of an array, collection, iterable
 * or iterator and hand them back as an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectBuffer {
    private final ArrayList<Object> items;

    public ObjectBuffer(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    /**
     * Appends elements in source order. Null adds nothing, and any other type, including primitive
     * arrays since they are not Object[], throws UnsupportedOperationException naming its class.
     */
    public void addAll(Object iterable) {
        if (null == iterable) {
            return;
        }

        // Branch order matters: Collection is tested before Iterable, so collections take the bulk
        // addAll path.
        if (iterable instanceof Object[]) {
            // Array
            Object[] array = (Object[]) iterable;

            if (array.length > 0) {
                // Grows the backing array once for the whole batch instead of on repeated adds.
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (iterable instanceof Collection) {
            // Collection
            items.addAll((Collection<?>) iterable);
        } else if (iterable instanceof Iterable) {
            // Iterable
            for (final Object object
                    : ((Iterable<?>) iterable)
            ) {
                items.add(object);
            }
        } else if (iterable instanceof Iterator) {
            // Iterator
            final Iterator iterator = (Iterator) iterable;

            // Consumes the iterator, so it is exhausted afterwards.
            while (iterator.hasNext()) {
                final Object object = iterator.next();
                items.add(object);
            }
        } else {
            // Unsupported type
            throw new UnsupportedOperationException("" + iterable.getClass());
        }
    }

    /**
     * Follows ArrayList.toArray: an array big enough is filled and returned, otherwise a new array
     * of the same runtime type is made.
     */
    public Object[] toArray(Object[] empty) {
        return items.toArray(empty);
    }

    public void add(Object item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }
}
