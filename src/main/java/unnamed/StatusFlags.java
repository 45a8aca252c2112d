/*
 * Two interfaces of integer constants in which 1 means on and 0 means off.
 */
package unnamed;

public class StatusFlags {

    public interface ModeFlags {
        int ON = 1;
        int OFF = 0;
    }

    public interface StateFlags {
        int ON = 1;
        int OFF = 0;
    }
}
