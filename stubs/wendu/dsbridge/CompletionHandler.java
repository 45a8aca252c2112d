// Stand-in for wendu.dsbridge.CompletionHandler (DSBridge-Android, not served): how a bridged method answers the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
