/*
 * Abstract test that subclasses implement to accept or reject one download event.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class AdFilter  {
    public abstract boolean matches(IDownloadEvent order);
}
