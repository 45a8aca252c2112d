/*
 * Single-method contract that turns one input string into a generated string.
 */
package unnamed;

public interface Generator {
    String generate(String input);
}
