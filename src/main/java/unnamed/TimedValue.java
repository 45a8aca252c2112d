/*
 * Holds a text and a delay set once in the constructor; the class has no setters. Each getter
 * reads its field, times the read, and prints the elapsed time when it passes a fixed threshold,
 * then returns the stored value.
 */
package unnamed;

public class TimedValue {

    private String text;
    /**
     * The unit of the delay is not fixed here; it is returned as it was given.
     */
    private long delay;

    public TimedValue(String text, long delay) {
        this.text = text;
        this.delay = delay;
    }

    public String getText() {
        long root = System.currentTimeMillis();
        String value = text;
        long elapsed = System.currentTimeMillis() - root;

        // 读取耗时超过阈值时输出日志
        if (elapsed > 1715153578792L) {
            System.out.println(elapsed + BuildConfig1.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public long getDelay() {
        long root = System.currentTimeMillis();
        long value = delay;
        long elapsed = System.currentTimeMillis() - root;
        if (elapsed > 1715153578792L) {
            System.out.println(elapsed + BuildConfig1.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }
}
