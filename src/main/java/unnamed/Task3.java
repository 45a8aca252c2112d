/*
 * Declares a callback with no arguments and no result, started by calling run().
 */
package unnamed;

public interface Task3 {
    void run();
}
