package unnamed;

/** Decides whether an update found by the check should be offered. */
public abstract class BaseFilter {
    public abstract boolean matches(DownloadRequest request) throws Exception;
}
