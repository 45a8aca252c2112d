/*
 * Integer mode kept in a TimedHolder; the constructor does not limit it to the three constants.
 */
package unnamed;

public class ReportMode extends TimedHolder {
    public static final int MODE_NORMAL = 2;
    public static final int MODE_SILENT = 1;
    public static final int MODE_FORCE = 3;

    public ReportMode(int value) {
        super(value);
    }
}
