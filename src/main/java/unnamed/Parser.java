/*
 * Abstract step that turns an input string into a DownloadRequest and may throw any exception.
 */
package unnamed;

public abstract class Parser {
    public abstract DownloadRequest parse(String input) throws Exception;
}
