package unnamed;

/** Sends the update check's request and returns the server's answer. */
public abstract class HttpClientBase {
    public abstract String execute(RequestBuilder2 request) throws Exception;

    public abstract boolean isCacheable();
}
