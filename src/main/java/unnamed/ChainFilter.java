/*
 * Declares setNext, which takes an AuthResult, and a void handle method that takes a URL string.
 */
package unnamed;

public interface ChainFilter {

    void setNext(AuthResult value);

    void handle(String url);
}
