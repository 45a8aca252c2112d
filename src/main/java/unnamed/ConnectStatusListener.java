/*
 * Reacts to download-service connection changes: matches records the status carried by a
 * DownloadServiceConnectChangedEvent and calls onConnected or onDisconnected, which subclasses
 * implement.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

/**
 * 当检测到服务连接状态改变时, 只需要继承改抽象类, 监听回调
 */
public abstract class ConnectStatusListener extends AdFilter {

    /**
     * Last status seen by matches; null until the first connection event arrives.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus mConnectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return this.mConnectStatus;
    }

    @Override
    public boolean matches(IDownloadEvent event) {
        // Returns false on every path, so no event is ever treated as a match; the callbacks are
        // its only effect.
        if (event instanceof DownloadServiceConnectChangedEvent) {
            this.mConnectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            if (this.mConnectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
                return false;
            }
            // Any status other than connected lands here.
            onDisconnected();
            return false;
        }
        return false;
    }

    public abstract void onDisconnected();

    public abstract void onConnected();
}
