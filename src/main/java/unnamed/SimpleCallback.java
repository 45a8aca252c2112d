/*
 * A callback that takes no arguments and returns nothing, usable as a lambda.
 */
package unnamed;

public interface SimpleCallback {
    void execute();
}
