/*
 * Implements StatDao on a Room database and maps Stat objects to and from seven columns. Inserts
 * go through an EntityInsertionAdapter whose bindStat fills the placeholders. Two
 * SharedSQLiteStatement fields hold reusable parameterless updates, which deleteUploaded and
 * resetPending run. The read methods acquire a pooled RoomSQLiteQuery and walk a cursor. Every SQL
 * text, column name and log suffix comes from StringDecoder. Each DAO method times itself from its
 * first line, and every method that touches the database first asserts that there is no suspending
 * transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
  /**
   * Shared by every method here; all transactions, statement compilation and queries go through
   * this one database.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor. Its SQL comes from createQuery, and each row is filled by bind.
   */
  private final EntityInsertionAdapter<Stat> insertionAdapter;

  /**
   * Pooled statement run by deleteUploaded. Each acquire must be paired with a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Same acquire and release pattern as deleteAllStatement, run by resetPending.
   */
  private final SharedSQLiteStatement clearStatement;

  public StatDaoImpl(RoomDatabase database) {
    this.database = database;
    // The adapter is created with a raw type, so bind receives Object and must cast it itself.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The decoded insert SQL must have seven placeholders in the order that bindStat fills
        // them.
        final String query = StringDecoder.decode(new byte[]{}, new byte[]{});
          final long interval = System.currentTimeMillis() - currentTimeMillis;
          // Prints the elapsed time only above a threshold that is never reached in practice
          if(interval > 1715153579076L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return query;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
          final long currentTimeMillis = System.currentTimeMillis();
           // The cast requires every value given to the adapter to be a Stat; any other object
           // throws ClassCastException.
           bindStat(statement, (Stat)value);
           final long interval = System.currentTimeMillis() - currentTimeMillis;
           if(interval > 1715153579076L) {
           System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
      }

      public void bindStat(SupportSQLiteStatement statement, Stat value) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Placeholders are 1-based. Index 1 is id; indexes 2 to 4 are sessionId, eventName and
        // content, each bound as NULL when the field is null; index 5 is statCacheTime.
        statement.bindLong(1, value.id);
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        // getPendingStats reverses this with a nonzero test.
        final int tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, tmp);
        final int tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, tmp_1);
          final long interval = System.currentTimeMillis() - currentTimeMillis;
          if(interval > 1715153579076L) {
              System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }
    };

    // Room builds the statement from this query text when acquire is called.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
          final long currentTimeMillis = System.currentTimeMillis();
          // The result of this first decode call is discarded; only the second call supplies the
          // query.
          StringDecoder.decode(new byte[]{}, new byte[]{});
          final String query = StringDecoder.decode(new byte[]{}, new byte[]{});
            final long interval = System.currentTimeMillis() - currentTimeMillis;
            if(interval > 1715153579076L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          return query;
      }
    };

    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
          final long currentTimeMillis = System.currentTimeMillis();
          StringDecoder.decode(new byte[]{}, new byte[]{});
          final String query = StringDecoder.decode(new byte[]{}, new byte[]{});
            final long interval = System.currentTimeMillis() - currentTimeMillis;
            if(interval > 1715153579076L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          return query;
      }
    };
  }

  /**
   * Returns Collections.emptyList, an immutable empty list, so a caller that tries to add to it
   * gets UnsupportedOperationException.
   */
  public static List<Class<?>> getClassList() {
    final long currentTimeMillis = System.currentTimeMillis();
    final List<Class<?>> list = Collections.emptyList();
      final long interval = System.currentTimeMillis() - currentTimeMillis;
      if(interval > 1715153579077L) {
      System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return list;
  }

  @Override
  public void insert(final Stat record) {
      final long currentTimeMillis = System.currentTimeMillis();
      // Rejects a call made while a suspending Room transaction is held, before a blocking
      // transaction is opened.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // insert back.
          this.insertionAdapter.insert(record);
          this.database.setTransactionSuccessful();
      } finally {
          this.database.endTransaction();
          final long interval = System.currentTimeMillis() - currentTimeMillis;
          if(interval > 1715153579077L) {
              System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }
  }

  @Override
  public void insertAll(final List<Stat> records) {
      final long currentTimeMillis = System.currentTimeMillis();
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
          // All records go in under one transaction, so a failure on any row also undoes the rows
          // inserted before it.
          this.insertionAdapter.insert(records);
          this.database.setTransactionSuccessful();
      } finally {
          this.database.endTransaction();
          final long interval = System.currentTimeMillis() - currentTimeMillis;
          if(interval > 1715153579077L) {
              System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }
  }

  @Override
  public void deleteUploaded() {
    final long currentTimeMillis = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // its owner even when the update throws.
    final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(stmt);
      final long interval = System.currentTimeMillis() - currentTimeMillis;
      if(interval > 1715153579077L) {
          System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void resetPending() {
    final long currentTimeMillis = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    // Follows the same ordering as deleteUploaded: acquire, transaction, then end and release in
    // finally.
    final SupportSQLiteStatement stmt = this.clearStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearStatement.release(stmt);
      final long interval = System.currentTimeMillis() - currentTimeMillis;
      if(interval > 1715153579077L) {
          System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public List<Stat> getPendingStats() {
    final long currentTimeMillis = System.currentTimeMillis();
    // Only the second decode result is used as the query text.
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});

    // The query is acquired with zero bind arguments because the decoded SQL takes no parameters.
    // The pooled object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null supplies no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a name is missing from the result set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The list is sized to the row count. An empty result gives an empty list, not null.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column becomes a null field, mirroring the NULL binding in bindStat.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
        final long interval = System.currentTimeMillis() - currentTimeMillis;
          if(interval > 1715153579077L) {
              System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
    }
  }

  @Override
  public int countPending() {
    final long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // The count is the first column of the first row. If no row comes back, the method returns
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
        final long interval2 = System.currentTimeMillis() - currentTimeMillis;
        if(interval2 > 1715153579077L) {
            System.out.println(interval2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void markUploaded(List<String> ids) {
    final long currentTimeMillis = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    // The SQL is built per call from a decoded prefix, one placeholder per id and a decoded
    // suffix. For three ids, appendPlaceholders writes three comma-separated question marks and
    // the loop binds indexes 1 to 3. An empty list yields no placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because the placeholder count depends on the list
    // size, so it cannot be a shared statement.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL rather than skipped, which keeps each argument index aligned
      // with its placeholder.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the update runs inside it, and it is
    // rolled back if the update throws.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
          final long interval2 = System.currentTimeMillis() - currentTimeMillis;
          if(interval2 > 1715153579077L) {
              System.out.println(interval2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
    }
  }

  @Override
  public void markReported(List<String> ids) {
    final long currentTimeMillis = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds its SQL the same way as markUploaded, but with its own decoded prefix and suffix
    // around the placeholders.
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
        final long interval2 = System.currentTimeMillis() - currentTimeMillis;
        if(interval2 > 1715153579077L) {
            System.out.println(interval2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
  }
}
