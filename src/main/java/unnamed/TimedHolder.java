/*
 * Pairs an int counter with one generic item, exposed both as public fields and through getters
 * and setters. Each accessor times its own body with currentTimeMillis and prints the duration
 * only above a fixed threshold, so apart from that check it acts like plain field access. The
 * no-argument constructor leaves counter at 0 and item null.
 */
package unnamed;

public class TimedHolder<T> {
    public int counter;
    public T item;

    public TimedHolder() {
    }

    public int getCounter() {
        long startTime = System.currentTimeMillis();

        int thecounter = this.counter;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153579203L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return thecounter;
    }

    
    /**
     * Delegates to the two-argument constructor with a null item, so new TimedHolder(5) holds
     * counter 5 and no item.
     */
    public TimedHolder(int count) {
        this(count, null);
    }

    public void setCounter(int value) {
        long startTime = System.currentTimeMillis();

        this.counter = value;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153579203L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public T getItem() {
        long startTime = System.currentTimeMillis();

        T theitem = this.item;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153579203L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return theitem;
    }

    public void setItem(T value) {
        long startTime = System.currentTimeMillis();

        this.item = value;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153579203L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public TimedHolder(int count, T item) {
        this.counter = count;
        this.item = item;
    }
}
