/*
 * Implements ContentLocalDAO on a RoomDatabase for the content table, whose rows hold the strings
 * id, md5, status and filePath. Writes go through an insertion adapter and a shared UPDATE
 * statement, both built once in the constructor. getContent binds its query at once and maps the
 * first matching row to a ContentDTO. Each method returns an RxJava Completable or Maybe, and its
 * callable touches the database only when subscribed; the two writes each run inside their own
 * transaction.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentLocalDAO_Impl implements ContentLocalDAO {
  private final RoomDatabase __db;

  /**
   * Writes whole ContentDTO rows; INSERT OR REPLACE replaces any row the new one clashes with on a
   * unique key rather than failing.
   */
  private final EntityInsertionAdapter<ContentDTO> __insertionAdapterOfContentDTO;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  public ContentLocalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentDTO = new EntityInsertionAdapter<ContentDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content` (`id`,`md5`,`status`,`filePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentDTO value) {
        // The four fields are bound in the column order of the INSERT, and a null field is stored
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMd5());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
      }
    };
    // One reusable UPDATE statement shared by all updateContent calls, which acquire and release
    // it; it sets only md5 and status, so filePath keeps its stored value.
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE content SET md5 = ?, status=? Where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertContent(final ContentDTO story) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Without setTransactionSuccessful, a failed insert ends the transaction with its changes
        // rolled back, and the exception reaches the Completable's subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentDTO.insert(story);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateContent(final String id, final String md5, final String status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        // Placeholder indexes follow the SQL text: 1 is md5, 2 is status and 3 is the id in the
        // WHERE clause.
        int _argIndex = 1;
        if (md5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, md5);
        }
        _argIndex = 2;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The count of changed rows is ignored, so an id with no matching row still completes
        // normally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing in finally hands the shared statement back even when the update throws, so
          // later calls can acquire it again.
          __preparedStmtOfUpdateContent.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<ContentDTO> getContent(final String id) {
    final String _sql = "Select * from content where id=? ";
    // The id is bound when getContent is called, not when the Maybe is subscribed, so each
    // subscription looks up this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContentDTO>() {
      @Override
      public ContentDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final ContentDTO _result;
          // Only the first row is read; with no match the callable returns null, which
          // Maybe.fromCallable turns into completion with no value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // A NULL column becomes a null field instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMd5;
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _tmpMd5 = null;
            } else {
              _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result = new ContentDTO(_tmpId,_tmpMd5,_tmpStatus,_tmpFilePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, not after each
      // run, so the Maybe can be subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are listed, because every column maps straight to a String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
