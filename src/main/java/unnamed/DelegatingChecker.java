package unnamed;

public class DelegatingChecker extends AdActionHandler {
     private AdActionHandler delegate;

     public DelegatingChecker(AdActionHandler delegate) {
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
