/*
 * Lazily builds one Room StatDatabase and hands out the database and its StatDao. The first
 * getDatabase call creates the holder, which names the database after the current process, falling
 * back to the package name. As a result, each process of the app opens a separate database file.
 * getStatDao goes through getDatabase, so either method may be called first.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    /**
     * Volatile, so a thread that sees a non-null instance in double-checked locking also sees its
     * fully built database.
     */
    private static volatile StatDatabaseHolder instance;

    private final StatDatabase database;

    // 私有构造函数
    private StatDatabaseHolder() {
        Context context = ServiceLocator.get(AppConfig3.class).getContext();
        String processName = AppPackageUtils.getProcessName(context);
        // When no process name is found, the package name is used instead, so the name stays
        // non-null for the replaceAll calls.
        if (processName == null) {
            processName = context.getPackageName();
        }

        // replaceAll treats its first argument as a regular expression, not a literal.
        processName = processName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        processName = processName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));


        String dbName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + processName;

        database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    // 获取数据库实例
    public static StatDatabase getDatabase() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (StatDatabaseHolder.class) {
                    // The second check inside the lock stops two racing threads from each building
                    // a database.
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                }
            }
            return instance.database;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579077L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 获取DAO实例的方法
    public static StatDao getStatDao() {
        long startTime = System.currentTimeMillis();
        StatDatabase database = StatDatabaseHolder.getDatabase();
        // Each call asks the shared database for its DAO, and no DAO is cached here.
        StatDao statDao = database.statDao();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579077L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return statDao;
    }
}
