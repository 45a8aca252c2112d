/*
 * Callback contract that reports progress text and completion, with or without a result path.
 */
package unnamed;

public interface ProgressListener {
    void complete();

    void complete(String path);

    void setProgressData(String data);
}
