// Stand-in for androidx.room's runtime (not served): a database over Android's SQLite (SQLiteOpenHelper),
// with the transaction and statement members that Room's generated DAO code calls. Input without SQL (an empty
// string) does nothing, as SQLite prepares no statement for it.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public abstract class RoomDatabase {
    private final InvalidationTracker invalidationTracker = new InvalidationTracker();
    private SQLiteOpenHelper openHelper;

    void init(Context context, String name) {
        openHelper = new SQLiteOpenHelper(context, name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Re-runs table creation over the old schema, while Room runs the registered
                // migrations or fails when none covers the version change.
                createAllTables(db);
            }
        };
    }

    /** The schema of the database class (what Room's generated code creates). */
    protected abstract void createAllTables(SQLiteDatabase db);

    protected int getVersion() {
        return 1;
    }

    private SQLiteDatabase db() {
        return openHelper.getWritableDatabase();
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Wraps checked exceptions from the body in a RuntimeException, while Room rethrows
            // them unwrapped.
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        if (sql == null || sql.trim().isEmpty()) {
            return NO_SQL;
        }
        final SQLiteStatement statement = db().compileStatement(sql);
        return new SupportSQLiteStatement() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }
        };
    }

    public Cursor query(String sql, String[] args) {
        if (sql == null || sql.trim().isEmpty()) {
            return new MatrixCursor(new String[0]);
        }
        return db().rawQuery(sql, args);
    }

    /** Input without SQL: SQLite prepares no statement for it, so running it does nothing. */
    private static final SupportSQLiteStatement NO_SQL = new SupportSQLiteStatement() {
        @Override
        public void bindNull(int index) {
        }

        @Override
        public void bindLong(int index, long value) {
        }

        @Override
        public void bindString(int index, String value) {
        }

        @Override
        public int executeUpdateDelete() {
            return 0;
        }

        @Override
        public long executeInsert() {
            return -1;
        }
    };
}
