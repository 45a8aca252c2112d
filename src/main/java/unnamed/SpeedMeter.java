/*
 * Computes a transfer rate in position units per millisecond. While transferring, onTick
 * recalculates speed from the distance since the last sample, at most once per minInterval, or
 * sooner while speed is still 0. start and end give an average over the whole session instead.
 * reset, like end, clears lastTime, so the next tick only records a fresh baseline. setSpeed
 * actually sets minInterval, and a value of 0 or less makes onTick do nothing.
 */
package unnamed;

import android.os.SystemClock;

/** 速度计算器实现类 （默认一秒间隔刷新） */
public class SpeedMeter implements Stopwatch.StopwatchListener, Stopwatch.SpeedControl {
    private long startTime;
    private long startPosition;
    private long lastTime;
    private long lastPosition;
    private long sessionBase;
    private int speed;
    private int minInterval = 1000;

    @Override
    public void onTick(long totalPosition) {
        if (minInterval <= 0) return;

        boolean update = false;

        long lastTimeSnapshot = lastTime;
        // lastTime of 0 means no baseline yet, so this tick only stores position and time.
        if (lastTimeSnapshot != 0) {
            long time = SystemClock.uptimeMillis();
            long delay = time - lastTimeSnapshot;

            // 1. re-calculate only when delay reaches minInterval
            // 2. re-calculate immediately when speed == 0 to avoid showing 0 forever
            if (delay >= minInterval || (speed == 0 && delay > 0)) {
                update = true;
                // Example: lastPosition 0, totalPosition 5000 and delay 1000 give speed 5.
                // Math.max turns a backwards position into 0.
                speed = Math.max(0, (int) ((totalPosition - lastPosition) / delay));
            }
        } else {
            update = true;
        }

        if (update) {
            lastPosition = totalPosition;
            // The clock is read again here rather than reusing time.
            lastTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void setSpeed(int arg) {
        minInterval = arg;
    }

    @Override
    public void end(long totalPosition) {
        // Without a prior start, end leaves speed unchanged.
        if (startTime <= 0) return;

        long duration = totalPosition - startPosition;
        lastTime = 0;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // With zero elapsed time, the whole distance is taken as the speed to avoid dividing by
        // zero.
        if (elapsed <= 0) {
            speed = (int) duration;
        } else {
            // Example: 1000000 units over 4000 ms gives 250.
            speed = (int) (duration / elapsed);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void reset() {
        speed = 0;
        lastTime = 0;
    }

    @Override
    public void start(long totalPosition) {
        startTime = SystemClock.uptimeMillis();
        startPosition = totalPosition;
    }
}
