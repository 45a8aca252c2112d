/*
 * A callback that receives three numeric measurements.
 */
package unnamed;

public interface MetricsCallback {
    public void onRecorded(int metric1, double metric2, long metric3);
}
