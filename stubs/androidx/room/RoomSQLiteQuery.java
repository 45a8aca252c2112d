// Stand-in for androidx.room's runtime (not served): a query string with its argument count.
package androidx.room;

public class RoomSQLiteQuery {
    private final String sql;
    private final int argCount;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public String getSql() {
        return sql;
    }

    public int getArgCount() {
        return argCount;
    }

    public void release() {
    }
}
