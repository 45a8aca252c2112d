/*
 * A Room database that creates the statistics table and lazily hands out one StatDaoImpl per
 * database instance.
 */
package com.talratra.guang.statistics.cache.repository;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao;
import unnamed.StatDaoImpl;

/** The statistics database: one table of Stat rows, read and written through StatDao. */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public class StatDatabase extends RoomDatabase {
    private volatile StatDao statDao;

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes creation safe to repeat. Column names, types and NOT NULL flags must
        // match the Stat fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_stat_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `session_id` TEXT, `event_name` TEXT, `content` TEXT, `stat_cache_time` INTEGER NOT NULL,"
                + " `is_upload` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
    }

    public StatDao statDao() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each building a DAO.
        if (statDao == null) {
            synchronized (this) {
                if (statDao == null) {
                    statDao = new StatDaoImpl(this);
                }
            }
        }
        return statDao;
    }
}
