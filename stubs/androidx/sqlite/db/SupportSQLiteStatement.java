// Stand-in for androidx.sqlite (not served): a compiled statement, as Room's generated DAO code binds and runs it.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    int executeUpdateDelete();

    long executeInsert();
}
