/*
 * An immutable record of a count, a ratio and a timestamp, all set once by the constructor. Each
 * getter returns its field unchanged.
 */
package unnamed;

public class Sample {
    /**
     * All three fields are final, so a Sample cannot change after it is constructed.
     */
    private final int count;
    private final double ratio;
    private final long timestampMillis;

    /**
     * The values are stored as given, with no range checks.
     */
    public Sample(int count, double ratio, long timestampMillis) {
        this.count = count;
        this.ratio = ratio;
        this.timestampMillis = timestampMillis;
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578810L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578810L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestampMillis() {
        long startTime = System.currentTimeMillis();
        long result = timestampMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578810L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
