/*
 * Looks for a loop in the chain formed by following getPrevious from a seed loader. Two pointers
 * walk the chain: A moves one step and B moves two steps per round. If B runs off the end, there
 * is no loop and the result is null. Otherwise B catches up with A, and the method returns a pair
 * [p, q] where p.getPrevious() is q.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycleFinder {

    /**
     * Check and find the AdLoader cycle
     * 检查是否存在循环依赖
     *
     * @param seed 开始节点
     * @return null if no cycle
     */
    public static AdLoader[] findCycle(AdLoader seed) {
        long startTime = System.currentTimeMillis();
        // A seed with no predecessor cannot be part of a loop.
        if (seed == null || seed.getPrevious() == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578921L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader previousA = seed;
        AdLoader loaderA = seed.getPrevious(); // A = 1
        AdLoader loaderB = seed.getPrevious().getPrevious(); // B = 2

        while (true) {

            // Checking both B and B.getPrevious() keeps the two-step advance at the bottom of the
            // loop from dereferencing null; A trails B, so A never becomes null.
            if (loaderB == null || loaderB.getPrevious() == null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578921L) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // Example: if seed.getPrevious() is x and x.getPrevious() is seed, then A is x and B
            // is seed, so B.getPrevious() equals A and the result is {seed, x}. A self-loop
            // (seed.getPrevious() is seed) returns {seed, seed}.
            if (loaderB.getPrevious() == loaderA
                    || loaderB == loaderA) { // 2 == 1 | 2|1 == 1|1
                if (loaderB.getPrevious() == loaderA) { // 2|1 == 1
                    AdLoader[] adLoaderArr = new AdLoader[]{loaderB, loaderA};
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715153578921L) {
                        System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoaderArr;
                } else {
                    AdLoader[] adLoaderArr = new AdLoader[]{previousA, loaderA};
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1715153578921L) {
                        System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoaderArr;
                }
            }

            previousA = loaderA;
            loaderA = loaderA.getPrevious(); // 2 <=== 1
            loaderB = loaderB.getPrevious().getPrevious(); // 4,6... <=== 2
        }

    }

}
