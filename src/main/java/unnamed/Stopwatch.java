/*
 * Declares a listener for tick, start, end and reset events, and a getter/setter pair for an
 * integer speed.
 */
package unnamed;

public interface Stopwatch {
    interface StopwatchListener {
        void onTick(long tick);

        void start(long base);

        void end(long base);

        void reset();
    }
    interface SpeedControl {
        void setSpeed(int speed);

        int getSpeed();
    }
}
