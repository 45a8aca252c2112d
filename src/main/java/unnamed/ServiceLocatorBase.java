/*
 * An abstract EventListener2 base whose getService looks up the AppConfig3 registered in
 * ServiceLocator on every call instead of caching it.
 */
package unnamed;

public abstract class ServiceLocatorBase implements EventListener2 {
    public AppConfig3 getService() {
        long currentTimeMillis = System.currentTimeMillis();
        AppConfig3 canLoadNow = ServiceLocator.get(AppConfig3.class);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579082L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return canLoadNow;
    }
}
