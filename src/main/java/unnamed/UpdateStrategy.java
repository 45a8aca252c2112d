/*
 * Gates opening a progress prompt (canOpen) and installing without a dialog (canInstall).
 */
package unnamed;

public abstract class UpdateStrategy {

    public abstract boolean canOpen();

    public abstract boolean canInstall();

    public abstract boolean handle(DownloadRequest request);

}
