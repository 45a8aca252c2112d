/*
 * Lazily builds one shared EventListener2 using double-checked locking on EventListener2.class.
 * The field is volatile, so a thread that sees it non-null also sees the fully built object.
 * createInstance chooses DefaultStatsHandler when the config enables logging or names no class;
 * otherwise it creates the configured class by reflection and falls back to DefaultStatsHandler on
 * any exception.
 */
package unnamed;

public class ProviderHolder {
    private static volatile EventListener2 instance;

    public static EventListener2 getInstance() {
        long fp = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (EventListener2.class) {
                    // The second check stops a thread that waited on the lock from replacing an
                    // instance another thread just built.
                    if (instance == null) {
                        createInstance();
                    }
                }
            } catch (Throwable t) {
                long ns = System.currentTimeMillis() - fp;
                if (ns > 1715153579082L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                throw t;
            }
        }
        EventListener2 inst = instance;
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153579082L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return inst;
    }

    private static void createInstance() {
        long fp = System.currentTimeMillis();
        AppConfig3 cfg = ServiceLocator.get(AppConfig3.class);
        if (cfg.isLogEnabled() || cfg.getActivityClass() == null) {
            instance = new DefaultStatsHandler();
        } else {
            Class<? extends EventListener2> clazz = cfg.getActivityClass();
            try {
                // Class.newInstance needs an accessible no-argument constructor; otherwise the
                // catch below installs DefaultStatsHandler instead.
                instance = clazz.newInstance();
            } catch (Exception e) {
                instance = new DefaultStatsHandler();
            }
        }
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153579082L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
