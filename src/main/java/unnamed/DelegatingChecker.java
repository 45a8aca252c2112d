/*
 * Wraps another UpdateStrategy, forwarding canInstall and handle to it, while canOpen returns
 * false without consulting the delegate.
 */
package unnamed;

public class DelegatingChecker extends UpdateStrategy {
     private UpdateStrategy delegate;

     public DelegatingChecker(UpdateStrategy delegate) {
          this.delegate = delegate;
     }

     @Override
     public boolean canOpen() {
          return false;
     }

     @Override
     public boolean canInstall() {
          return this.delegate.canInstall();
     }

     @Override
     public boolean handle(DownloadRequest info) {
          return this.delegate.handle(info);
     }
}
