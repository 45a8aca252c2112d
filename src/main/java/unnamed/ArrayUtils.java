/*
 * Wraps the array in a fixed-size list backed by it using Arrays.asList. Writes through the list
 * change the array, and adding or removing throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 数组转为列表
 */
public class ArrayUtils {
    public static <T> List<T> toList(T[] t) {
        return Arrays.asList(t);
    }
}
