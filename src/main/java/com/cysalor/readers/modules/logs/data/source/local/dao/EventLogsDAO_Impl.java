/*
 * Room data access for the event_logs table, with columns id and log. Writes and deletes are
 * RxJava Completables whose callables run only on subscription. Each runs inside its own
 * transaction, so a failure rolls back and reaches the subscriber as an error. Reads return a
 * Single list mapped from a cursor. The constructor prepares the insert, per-row delete and
 * delete-all statements once on the shared RoomDatabase.
 */
package com.cysalor.readers.modules.logs.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventLogsDAO_Impl implements EventLogsDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LogDTO> __insertionAdapterOfLogDTO;

  private final EntityDeletionOrUpdateAdapter<LogDTO> __deletionAdapterOfLogDTO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  public EventLogsDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfLogDTO = new EntityInsertionAdapter<LogDTO>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a LogDTO with id 0 gets a key chosen by SQLite
        // when id is an integer primary key, while id 7 is stored as 7. OR IGNORE skips a row that
        // breaks a constraint, such as a duplicate id, without raising an error.
        return "INSERT OR IGNORE INTO `event_logs` (`id`,`log`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogDTO value) {
        stmt.bindLong(1, value.getId());
        // A null log is bound as SQL NULL instead of being passed to bindString.
        if (value.getLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLog());
        }
      }
    };
    this.__deletionAdapterOfLogDTO = new EntityDeletionOrUpdateAdapter<LogDTO>(db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the log text of the passed objects has no effect.
        return "DELETE FROM `event_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogDTO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table.
        final String _query = "DELETE FROM event_logs ";
        return _query;
      }
    };
  }

  @Override
  public Completable insertLog(final LogDTO story) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfLogDTO.insert(story);
          // Marking success before endTransaction commits the insert. If insert throws, this step
          // is skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertLogs(final List<LogDTO> logs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in under one transaction, so a failure on any row undoes the whole batch.
          // Rows skipped by OR IGNORE do not count as failures. An empty list commits nothing and
          // completes normally.
          __insertionAdapterOfLogDTO.insert(logs);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLogs(final List<LogDTO> logs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One statement per row, all in one transaction.
        db.beginTransaction();
        try {
          __deletionAdapterOfLogDTO.handleMultiple(logs);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLogs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteLogs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<LogDTO>> getLogs() {
    final String _sql = "Select * from event_logs";
    // The query is acquired when getLogs is called, not when the Single is subscribed, and it
    // takes zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LogDTO>>() {
      @Override
      public List<LogDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop. A missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<LogDTO> _result = new ArrayList<LogDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogDTO _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLog;
            if (_cursor.isNull(_cursorIndexOfLog)) {
              _tmpLog = null;
            } else {
              _tmpLog = _cursor.getString(_cursorIndexOfLog);
            }
            _item = new LogDTO(_tmpId,_tmpLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this callable is finalized, so repeated
        // subscriptions to the same Single reuse one statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
