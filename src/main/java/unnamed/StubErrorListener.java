/*
 * Routes every download callback shown (start, result, file ready, finish, error and failure) to
 * the same inherited handleEvent, ignoring each argument.
 */
package unnamed;

import java.io.File;

public class StubErrorListener extends BaseDownloadListener {

    @Override
    public void onError(Throwable e) {
        handleEvent();
    }

    @Override
    public void onFileReady(File file) {
        handleEvent();
    }

    @Override
    public void onResult(DownloadRequest result) {
        handleEvent();
    }

    @Override
    public void onStart() {
        handleEvent();
    }

    @Override
    public void onFinish() {
        handleEvent();
    }

    @Override
    public void onFailure(Throwable e) {
        handleEvent();
    }

}
