/*
 * Implements DownloadedStoriesLocalDAO on a RoomDatabase: writes go through INSERT OR REPLACE
 * adapters or shared prepared UPDATE and DELETE statements, and reads rebuild DownloadedStoryDTO
 * rows, optionally with their categories or all their credited people. Every method returns an
 * RxJava type whose database work runs on subscription, and all writes and all reads but the count
 * run inside a transaction of their own. Relation reads take two passes over one cursor: the first
 * seeds an empty list per storyID, the __fetchRelationship helpers fill those lists with chunked
 * IN queries over the junction tables, and the second builds the results.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AdapterDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AuthorDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.IllustratorDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.NarratorDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAdapterCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAuthorCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryCategoryCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryDetailsDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryIllustratorCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryNarratorCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryTranslatorCrossRef;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryWithCategoriesDTO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.TranslatorDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room-backed access to story_downloads, story_settings and the people, category and cross-reference
 * tables of ReadersDatabase. Every column and table name here is the one ReadersDatabase_Impl
 * creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedStoriesLocalDAO_Impl implements DownloadedStoriesLocalDAO {
  // Owner of every adapter and statement below; each public method begins and ends its transaction
  // on it, and the fetch helpers run their queries on it inside the caller's transaction.
  private final RoomDatabase __db;

  // Insert adapter for story_downloads: createQuery gives the SQL and bind fills its 16
  // placeholders from one DTO. OR REPLACE means a row that collides on a unique key is deleted and
  // written again in full, so every column, including ones the caller left null, takes the DTO's
  // value rather than keeping the stored one.
  private final EntityInsertionAdapter<DownloadedStoryDTO> __insertionAdapterOfDownloadedStoryDTO;

  // Insert adapter for story_settings rows of storyID, currentChapterIndex and anchorWordIndex; on
  // a key conflict the stored position is overwritten by the new one instead of the insert
  // failing.
  private final EntityInsertionAdapter<StorySettingsDTO> __insertionAdapterOfStorySettingsDTO;

  // Adapter for story_categories junction rows; the read paths only see a category once both this
  // link and the categories row exist, because the category fetch uses an INNER JOIN.
  private final EntityInsertionAdapter<StoryCategoryCrossRef> __insertionAdapterOfStoryCategoryCrossRef;

  // Category rows of categoryID, name, color and iconUrl, the only entity here with more than an
  // ID and a name.
  private final EntityInsertionAdapter<CategoryDTO> __insertionAdapterOfCategoryDTO;

  // Adapters, illustrators, narrators, authors and translators each get an entity adapter writing
  // ID and name and a junction adapter linking that ID to a storyID; all ten replace on conflict,
  // as every adapter here does.
  private final EntityInsertionAdapter<AdapterDTO> __insertionAdapterOfAdapterDTO;

  private final EntityInsertionAdapter<StoryAdapterCrossRef> __insertionAdapterOfStoryAdapterCrossRef;

  private final EntityInsertionAdapter<IllustratorDTO> __insertionAdapterOfIllustratorDTO;

  // The illustrator junction lists illustratorID before storyID, the reverse of the other junction
  // adapters, so its bind fills index 1 with the illustrator.
  private final EntityInsertionAdapter<StoryIllustratorCrossRef> __insertionAdapterOfStoryIllustratorCrossRef;

  private final EntityInsertionAdapter<NarratorDTO> __insertionAdapterOfNarratorDTO;

  private final EntityInsertionAdapter<StoryNarratorCrossRef> __insertionAdapterOfStoryNarratorCrossRef;

  private final EntityInsertionAdapter<AuthorDTO> __insertionAdapterOfAuthorDTO;

  private final EntityInsertionAdapter<StoryAuthorCrossRef> __insertionAdapterOfStoryAuthorCrossRef;

  private final EntityInsertionAdapter<TranslatorDTO> __insertionAdapterOfTranslatorDTO;

  private final EntityInsertionAdapter<StoryTranslatorCrossRef> __insertionAdapterOfStoryTranslatorCrossRef;

  // Shared statements compile their SQL once; acquire hands back the cached statement when no
  // other caller holds it, and every user must release it in a finally so the next call can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoryThumbnail;

  // Parameterless statement reused by deleteFailedStories; with nothing to bind, each use only
  // acquires, executes and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailedStories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoryRecord;

  // Only wires the adapters and statements to the database; the SQL from each createQuery is
  // compiled when a statement is first acquired, not here.
  public DownloadedStoriesLocalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedStoryDTO = new EntityInsertionAdapter<DownloadedStoryDTO>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders line up with bind's indices 1 to 16; adding a column means
        // changing this string, bind and the DTO construction in the read paths together, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `story_downloads` (`storyID`,`userID`,`image`,`thumbnail`,`title`,`description`,`filePath`,`downloadState`,`audio`,`language`,`md5`,`minimumAge`,`maximumAge`,`length`,`type`,`lastUpdateCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedStoryDTO value) {
        // Each nullable string binds SQL NULL when absent instead of failing, so a DTO with a null
        // storyID is still written, with NULL in that column.
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadState());
        }
        final int _tmp;
        // Booleans are written as 1 or 0; the read paths below turn any nonzero stored value back
        // into true.
        _tmp = value.getAudio() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMd5());
        }
        // Ages are primitive ints bound with no null branch, so these two columns always receive a
        // number from the DTO.
        stmt.bindLong(12, value.getMinimumAge());
        stmt.bindLong(13, value.getMaximumAge());
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLength());
        }
        // type is likewise an int bound unconditionally, widened to long for bindLong.
        stmt.bindLong(15, value.getType());
        final int _tmp_1;
        _tmp_1 = value.getLastUpdateCompleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    this.__insertionAdapterOfStorySettingsDTO = new EntityInsertionAdapter<StorySettingsDTO>(__db) {
      @Override
      public String createQuery() {
        // Three columns per settings row; the two position values are ints, so only storyID can
        // ever be bound as NULL.
        return "INSERT OR REPLACE INTO `story_settings` (`storyID`,`currentChapterIndex`,`anchorWordIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorySettingsDTO value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        stmt.bindLong(2, value.getCurrentChapterIndex());
        stmt.bindLong(3, value.getAnchorWordIndex());
      }
    };
    this.__insertionAdapterOfStoryCategoryCrossRef = new EntityInsertionAdapter<StoryCategoryCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Junction row only, storyID first and categoryID second, in this column list's order; the
        // category details themselves go through the categories adapter.
        return "INSERT OR REPLACE INTO `story_categories` (`storyID`,`categoryID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryCategoryCrossRef value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryID());
        }
      }
    };
    this.__insertionAdapterOfCategoryDTO = new EntityInsertionAdapter<CategoryDTO>(__db) {
      @Override
      public String createQuery() {
        // Four columns, the same four fields the category fetch reads back at cursor indices 0 to
        // 3.
        return "INSERT OR REPLACE INTO `categories` (`categoryID`,`name`,`color`,`iconUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDTO value) {
        if (value.getCategoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
      }
    };
    this.__insertionAdapterOfAdapterDTO = new EntityInsertionAdapter<AdapterDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `adapters` (`adapterID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdapterDTO value) {
        if (value.getAdapterID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdapterID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryAdapterCrossRef = new EntityInsertionAdapter<StoryAdapterCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `story_adapters` (`storyID`,`adapterID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryAdapterCrossRef value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getAdapterID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdapterID());
        }
      }
    };
    this.__insertionAdapterOfIllustratorDTO = new EntityInsertionAdapter<IllustratorDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `illustrators` (`illustratorID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IllustratorDTO value) {
        if (value.getIllustratorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIllustratorID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryIllustratorCrossRef = new EntityInsertionAdapter<StoryIllustratorCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Because illustratorID comes first here, bind index 1 holds the illustrator and index 2
        // the story; the fetch joins by column name, so this order does not affect reads.
        return "INSERT OR REPLACE INTO `story_illustrators` (`illustratorID`,`storyID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryIllustratorCrossRef value) {
        if (value.getIllustratorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIllustratorID());
        }
        if (value.getStoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoryID());
        }
      }
    };
    this.__insertionAdapterOfNarratorDTO = new EntityInsertionAdapter<NarratorDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `narrators` (`narratorID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NarratorDTO value) {
        if (value.getNarratorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNarratorID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryNarratorCrossRef = new EntityInsertionAdapter<StoryNarratorCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `story_narrators` (`storyID`,`narratorID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryNarratorCrossRef value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getNarratorID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNarratorID());
        }
      }
    };
    this.__insertionAdapterOfAuthorDTO = new EntityInsertionAdapter<AuthorDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `authors` (`authorID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorDTO value) {
        if (value.getAuthorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuthorID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryAuthorCrossRef = new EntityInsertionAdapter<StoryAuthorCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `story_authors` (`storyID`,`authorID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryAuthorCrossRef value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getAuthorID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthorID());
        }
      }
    };
    this.__insertionAdapterOfTranslatorDTO = new EntityInsertionAdapter<TranslatorDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `translators` (`translatorID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslatorDTO value) {
        if (value.getTranslatorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTranslatorID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryTranslatorCrossRef = new EntityInsertionAdapter<StoryTranslatorCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `story_translators` (`storyID`,`translatorID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryTranslatorCrossRef value) {
        if (value.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryID());
        }
        if (value.getTranslatorID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslatorID());
        }
      }
    };
    this.__preparedStmtOfUpdateStory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats the bound id as a pattern: % and _ in it act as wildcards and ASCII letters
        // match regardless of case, so one call can touch more than one row. Placeholders are
        // filePath, downloadState and lastUpdateCompleted, then the id.
        final String _query = "UPDATE story_downloads SET filePath=?,downloadState=?, lastUpdateCompleted=? WHERE storyID Like ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoryThumbnail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only thumbnail and leaves the rest of the row as it was; the id is again matched
        // with LIKE, with the same wildcard and case rules.
        final String _query = "UPDATE story_downloads SET thumbnail=? WHERE storyID Like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFailedStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every story_downloads row whose downloadState differs from FINISHED, for all
        // users at once; a row with a NULL downloadState stays, because != against NULL is not
        // true in SQL.
        final String _query = "DELETE FROM story_downloads where downloadState!='FINISHED'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoryRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact = match, unlike the LIKE in the update statements, so case and wildcard characters
        // in the id are taken literally.
        final String _query = "DELETE  FROM story_downloads where storyID=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertStory(final DownloadedStoryDTO story) {
    // fromCallable defers the insert until subscription and turns any exception into onError; the
    // null returned inside is only the Void result.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction brackets a single insert so that an exception from bind or insert skips
        // setTransactionSuccessful and endTransaction rolls back; every write method below follows
        // this same pattern.
        __db.beginTransaction();
        try {
          // insert acquires the adapter's shared statement, binds this DTO and executes it,
          // handing the statement back before it returns.
          __insertionAdapterOfDownloadedStoryDTO.insert(story);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction in finally runs on both paths: it commits when the transaction was
          // marked successful and rolls back otherwise.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertStorySettings(final StorySettingsDTO story) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Saving progress for a story replaces its earlier settings row when the key collides,
          // so reads see only the latest position.
          __insertionAdapterOfStorySettingsDTO.insert(story);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCategoriesWithStory(final List<StoryCategoryCrossRef> categories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction: either every cross-reference row is
          // stored or, on an exception, none is. An empty list commits without writing anything.
          __insertionAdapterOfStoryCategoryCrossRef.insert(categories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCategory(final List<CategoryDTO> categories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Categories and their junction rows are written by separate Completables; a story lists
          // a category only after both have run, in whatever order the caller chains them.
          __insertionAdapterOfCategoryDTO.insert(categories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAdapters(final List<AdapterDTO> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Entity list for adapters, read back only by getStoryDetails; within one list, a later
          // entry that collides on a key with an earlier one replaces it.
          __insertionAdapterOfAdapterDTO.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAdaptersWithStory(final List<StoryAdapterCrossRef> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Adapter links are stored even if the story has no story_downloads row, but no read
          // path reaches them then, since both relation reads start from story_downloads rows.
          __insertionAdapterOfStoryAdapterCrossRef.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertIllustrators(final List<IllustratorDTO> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Illustrator names are read only by getStoryDetails; getDownloadedStories loads
          // categories alone and never touches the people tables.
          __insertionAdapterOfIllustratorDTO.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertIllustratorsWithStory(final List<StoryIllustratorCrossRef> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction over the list; the adapter binds illustratorID before storyID, as its
          // column list requires.
          __insertionAdapterOfStoryIllustratorCrossRef.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertNarrators(final List<NarratorDTO> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Narrator entities in one transaction per call; an exception on any element rolls back
          // the elements already inserted in the same call.
          __insertionAdapterOfNarratorDTO.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertNarratorsWithStory(final List<StoryNarratorCrossRef> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Narrator links, joined to narrators by narratorID when getStoryDetails fills its
          // narrators list.
          __insertionAdapterOfStoryNarratorCrossRef.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAuthors(final List<AuthorDTO> authors) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Author entities; these and the four other people lists are independent calls, so a
          // caller writing a full story issues one Completable per table.
          __insertionAdapterOfAuthorDTO.insert(authors);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAuthorsWithStory(final List<StoryAuthorCrossRef> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Author links, joined through story_authors when getStoryDetails fills its authors
          // list.
          __insertionAdapterOfStoryAuthorCrossRef.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertTranslators(final List<TranslatorDTO> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Translator entities, read back as the first relation list passed to StoryDetailsDTO.
          __insertionAdapterOfTranslatorDTO.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertTranslatorsWithStory(final List<StoryTranslatorCrossRef> translators) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Translator links; a link to a translatorID with no translators row is dropped by the
          // INNER JOIN on read.
          __insertionAdapterOfStoryTranslatorCrossRef.insert(translators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateStory(final String id, final String filePath, final String status, final boolean latestUpdateCompleted) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The cached statement is taken before binding; every placeholder is bound again on each
        // call, so no value carries over from a previous use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStory.acquire();
        // Indices follow the placeholder order: 1 filePath, 2 downloadState, 3
        // lastUpdateCompleted, 4 the id pattern.
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 3;
        final int _tmp;
        // For example, latestUpdateCompleted true binds 1 and false binds 0, the same encoding the
        // insert adapter writes.
        _tmp = latestUpdateCompleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // A null id binds NULL; LIKE NULL is never true, so no row changes and the Completable
        // still completes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction opens; only the execute runs inside it.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an id that matches nothing completes normally
          // rather than signalling an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the same finally, so the shared statement goes back
          // even when the update throws.
          __preparedStmtOfUpdateStory.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateStoryThumbnail(final String id, final String thumb) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoryThumbnail.acquire();
        // thumb binds to index 1 and the id to index 2, the order of the placeholders in the
        // UPDATE.
        int _argIndex = 1;
        if (thumb == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumb);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // As in updateStory, the row count is ignored and the finally both ends the transaction
          // and releases the statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStoryThumbnail.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteFailedStories() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // No parameters to bind; the DELETE condition is fixed in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailedStories.acquire();
        __db.beginTransaction();
        try {
          // The statement carries no userID filter, so unfinished rows of every user are removed
          // in this one DELETE.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFailedStories.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteStoriesRecords(final List<String> ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One placeholder per id, so every id is bound as a parameter.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE  FROM story_downloads where storyID IN (");
        // A null list throws here inside the callable, so the Completable fails with onError; an
        // empty list builds IN (), which SQLite accepts and which deletes nothing.
        final int _inputSize = ids.size();
        // For example, ids [a, b, c] give DELETE  FROM story_downloads where storyID IN (?,?,?),
        // with a bound to 1, b to 2 and c to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call rather than held in a shared statement, because the SQL text
        // depends on the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null entry binds NULL, which IN never matches, so it removes nothing while the other
          // entries still apply.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // All listed rows go in one DELETE inside one transaction, so either every match is
          // removed or, on an exception, none is.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteStoryRecord(final String itemID) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoryRecord.acquire();
        int _argIndex = 1;
        // A null itemID binds NULL; storyID=NULL is never true, so the call deletes nothing and
        // completes.
        if (itemID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemID);
        }
        __db.beginTransaction();
        try {
          // Only the story_downloads row is removed; settings, category links and people links for
          // that story stay in their tables as far as this method goes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStoryRecord.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<StoryWithCategoriesDTO>> getDownloadedStories(final String userID) {
    // userID is matched as a LIKE pattern, and rowid desc puts the highest rowid first, normally
    // the most recently inserted row.
    final String _sql = "SELECT * FROM story_downloads WHERE userID Like ? ORDER BY rowid desc";
    // The statement is acquired and bound when this method is called, not on subscription, and
    // every re-run of the Flowable reuses it; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userID binds NULL, so the query matches no row and the Flowable emits empty lists.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // The Flowable runs the query again each time one of these tables changes.
    return RxRoom.createFlowable(__db, true, new String[]{"story_categories","categories","story_downloads"}, new Callable<List<StoryWithCategoriesDTO>>() {
      @Override
      public List<StoryWithCategoriesDTO> call() throws Exception {
        // The main query and the category fetch share this transaction, so a story and its
        // categories come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name on each run; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfStoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMinimumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAge");
            final int _cursorIndexOfMaximumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumAge");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLastUpdateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCompleted");
            // One list per distinct storyID; the same list object is later found again by key and
            // handed to the result, so filling it in the fetch fills the result.
            final ArrayMap<String, ArrayList<CategoryDTO>> _collectionCategories = new ArrayMap<String, ArrayList<CategoryDTO>>();
            // First pass only collects keys: rows with a NULL storyID are skipped and so never
            // take part in the category query.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<CategoryDTO> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey);
                if (_tmpCategoriesCollection == null) {
                  _tmpCategoriesCollection = new ArrayList<CategoryDTO>();
                  _collectionCategories.put(_tmpKey, _tmpCategoriesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass walks the same rows from the
            // start.
            _cursor.moveToPosition(-1);
            // One joined query, or one per chunk for very many stories, fills every seeded list in
            // place; stories with no categories keep an empty list.
            __fetchRelationshipcategoriesAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoCategoryDTO(_collectionCategories);
            // Sized to the row count, since each story row yields exactly one result item.
            final List<StoryWithCategoriesDTO> _result = new ArrayList<StoryWithCategoriesDTO>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final StoryWithCategoriesDTO _item;
              final DownloadedStoryDTO _tmpStory;
              final String _tmpStoryID;
              // Each nullable text column turns SQL NULL into a Java null; the int columns are
              // read directly with no null branch.
              if (_cursor.isNull(_cursorIndexOfStoryID)) {
                _tmpStoryID = null;
              } else {
                _tmpStoryID = _cursor.getString(_cursorIndexOfStoryID);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpDownloadState;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState = null;
              } else {
                _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final boolean _tmpAudio;
              final int _tmp;
              // For example, a stored 1 gives true and 0 gives false; any other nonzero value also
              // counts as true.
              _tmp = _cursor.getInt(_cursorIndexOfAudio);
              _tmpAudio = _tmp != 0;
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpMd5;
              if (_cursor.isNull(_cursorIndexOfMd5)) {
                _tmpMd5 = null;
              } else {
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
              }
              final int _tmpMinimumAge;
              _tmpMinimumAge = _cursor.getInt(_cursorIndexOfMinimumAge);
              final int _tmpMaximumAge;
              _tmpMaximumAge = _cursor.getInt(_cursorIndexOfMaximumAge);
              final String _tmpLength;
              if (_cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null;
              } else {
                _tmpLength = _cursor.getString(_cursorIndexOfLength);
              }
              final int _tmpType;
              // type is read back as a plain int, mirroring the bindLong on insert.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final boolean _tmpLastUpdateCompleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLastUpdateCompleted);
              _tmpLastUpdateCompleted = _tmp_1 != 0;
              // Constructor arguments follow the insert adapter's column order, so the DTO, the
              // INSERT column list and this call must change together.
              _tmpStory = new DownloadedStoryDTO(_tmpStoryID,_tmpUserID,_tmpImage,_tmpThumbnail,_tmpTitle,_tmpDescription,_tmpFilePath,_tmpDownloadState,_tmpAudio,_tmpLanguage,_tmpMd5,_tmpMinimumAge,_tmpMaximumAge,_tmpLength,_tmpType,_tmpLastUpdateCompleted);
              // A row with a NULL storyID was never seeded, so it skips the lookup and receives a
              // new empty list.
              ArrayList<CategoryDTO> _tmpCategoriesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpCategoriesCollection_1 = _collectionCategories.get(_tmpKey_1);
              }
              if (_tmpCategoriesCollection_1 == null) {
                _tmpCategoriesCollection_1 = new ArrayList<CategoryDTO>();
              }
              // Each result pairs one story row with its category list; two rows sharing a storyID
              // would share one list object.
              _item = new StoryWithCategoriesDTO(_tmpStory,_tmpCategoriesCollection_1);
              _result.add(_item);
            }
            // Marking the read successful lets endTransaction commit; an exception before this
            // line rolls back and reaches the subscriber as an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both success and failure.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here returns the bound query to Room's pool once the callable is
        // garbage-collected, which is why it survives across re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public Single<StoryDetailsDTO> getStoryDetails(final String itemID) {
    // storyID is matched as a LIKE pattern: % and _ act as wildcards and ASCII letters ignore
    // case.
    final String _sql = "SELECT * FROM story_downloads WHERE storyID Like ?";
    // Acquired and bound at call time; a Single subscribed twice runs the same bound query twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // createSingle runs the callable per subscription; a null result cannot be emitted, so a
    // missing story is signalled by the exception below.
    return RxRoom.createSingle(new Callable<StoryDetailsDTO>() {
      @Override
      public StoryDetailsDTO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfStoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMinimumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAge");
            final int _cursorIndexOfMaximumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumAge");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLastUpdateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCompleted");
            // Six maps, one per relation, all keyed by the same storyIDs, so each fetch helper
            // receives the same key set.
            final ArrayMap<String, ArrayList<TranslatorDTO>> _collectionTranslators = new ArrayMap<String, ArrayList<TranslatorDTO>>();
            final ArrayMap<String, ArrayList<AuthorDTO>> _collectionAuthors = new ArrayMap<String, ArrayList<AuthorDTO>>();
            final ArrayMap<String, ArrayList<IllustratorDTO>> _collectionIllustrators = new ArrayMap<String, ArrayList<IllustratorDTO>>();
            final ArrayMap<String, ArrayList<NarratorDTO>> _collectionNarrators = new ArrayMap<String, ArrayList<NarratorDTO>>();
            final ArrayMap<String, ArrayList<AdapterDTO>> _collectionAdapters = new ArrayMap<String, ArrayList<AdapterDTO>>();
            final ArrayMap<String, ArrayList<CategoryDTO>> _collectionCategories = new ArrayMap<String, ArrayList<CategoryDTO>>();
            // The first pass seeds all six maps from each non-null storyID, so every story the
            // pattern matches is fetched even though only the first becomes the result.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<TranslatorDTO> _tmpTranslatorsCollection = _collectionTranslators.get(_tmpKey);
                if (_tmpTranslatorsCollection == null) {
                  _tmpTranslatorsCollection = new ArrayList<TranslatorDTO>();
                  _collectionTranslators.put(_tmpKey, _tmpTranslatorsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<AuthorDTO> _tmpAuthorsCollection = _collectionAuthors.get(_tmpKey);
                if (_tmpAuthorsCollection == null) {
                  _tmpAuthorsCollection = new ArrayList<AuthorDTO>();
                  _collectionAuthors.put(_tmpKey, _tmpAuthorsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<IllustratorDTO> _tmpIllustratorsCollection = _collectionIllustrators.get(_tmpKey);
                if (_tmpIllustratorsCollection == null) {
                  _tmpIllustratorsCollection = new ArrayList<IllustratorDTO>();
                  _collectionIllustrators.put(_tmpKey, _tmpIllustratorsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<NarratorDTO> _tmpNarratorsCollection = _collectionNarrators.get(_tmpKey);
                if (_tmpNarratorsCollection == null) {
                  _tmpNarratorsCollection = new ArrayList<NarratorDTO>();
                  _collectionNarrators.put(_tmpKey, _tmpNarratorsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<AdapterDTO> _tmpAdaptersCollection = _collectionAdapters.get(_tmpKey);
                if (_tmpAdaptersCollection == null) {
                  _tmpAdaptersCollection = new ArrayList<AdapterDTO>();
                  _collectionAdapters.put(_tmpKey, _tmpAdaptersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStoryID);
                ArrayList<CategoryDTO> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey);
                if (_tmpCategoriesCollection == null) {
                  _tmpCategoriesCollection = new ArrayList<CategoryDTO>();
                  _collectionCategories.put(_tmpKey, _tmpCategoriesCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Six joined queries run in turn inside the transaction opened above, one per junction
            // table: translators, authors, illustrators, narrators, adapters, categories.
            __fetchRelationshiptranslatorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoTranslatorDTO(_collectionTranslators);
            __fetchRelationshipauthorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAuthorDTO(_collectionAuthors);
            __fetchRelationshipillustratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoIllustratorDTO(_collectionIllustrators);
            __fetchRelationshipnarratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoNarratorDTO(_collectionNarrators);
            __fetchRelationshipadaptersAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAdapterDTO(_collectionAdapters);
            __fetchRelationshipcategoriesAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoCategoryDTO(_collectionCategories);
            final StoryDetailsDTO _result;
            // Only the first matching row is mapped; the query has no ORDER BY, so among several
            // matches the pick follows SQLite's row order.
            if(_cursor.moveToFirst()) {
              final DownloadedStoryDTO _tmpStory;
              final String _tmpStoryID;
              if (_cursor.isNull(_cursorIndexOfStoryID)) {
                _tmpStoryID = null;
              } else {
                _tmpStoryID = _cursor.getString(_cursorIndexOfStoryID);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpDownloadState;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState = null;
              } else {
                _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final boolean _tmpAudio;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAudio);
              _tmpAudio = _tmp != 0;
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpMd5;
              if (_cursor.isNull(_cursorIndexOfMd5)) {
                _tmpMd5 = null;
              } else {
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
              }
              final int _tmpMinimumAge;
              _tmpMinimumAge = _cursor.getInt(_cursorIndexOfMinimumAge);
              final int _tmpMaximumAge;
              _tmpMaximumAge = _cursor.getInt(_cursorIndexOfMaximumAge);
              final String _tmpLength;
              if (_cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null;
              } else {
                _tmpLength = _cursor.getString(_cursorIndexOfLength);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final boolean _tmpLastUpdateCompleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLastUpdateCompleted);
              _tmpLastUpdateCompleted = _tmp_1 != 0;
              // Built column by column exactly as in getDownloadedStories; the two mappings must
              // stay in step with the DTO.
              _tmpStory = new DownloadedStoryDTO(_tmpStoryID,_tmpUserID,_tmpImage,_tmpThumbnail,_tmpTitle,_tmpDescription,_tmpFilePath,_tmpDownloadState,_tmpAudio,_tmpLanguage,_tmpMd5,_tmpMinimumAge,_tmpMaximumAge,_tmpLength,_tmpType,_tmpLastUpdateCompleted);
              ArrayList<TranslatorDTO> _tmpTranslatorsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpTranslatorsCollection_1 = _collectionTranslators.get(_tmpKey_1);
              }
              // An unseeded key, which only happens for a NULL storyID, falls back to an empty
              // list, so no relation list passed on is null.
              if (_tmpTranslatorsCollection_1 == null) {
                _tmpTranslatorsCollection_1 = new ArrayList<TranslatorDTO>();
              }
              ArrayList<AuthorDTO> _tmpAuthorsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpAuthorsCollection_1 = _collectionAuthors.get(_tmpKey_1);
              }
              if (_tmpAuthorsCollection_1 == null) {
                _tmpAuthorsCollection_1 = new ArrayList<AuthorDTO>();
              }
              ArrayList<IllustratorDTO> _tmpIllustratorsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpIllustratorsCollection_1 = _collectionIllustrators.get(_tmpKey_1);
              }
              if (_tmpIllustratorsCollection_1 == null) {
                _tmpIllustratorsCollection_1 = new ArrayList<IllustratorDTO>();
              }
              ArrayList<NarratorDTO> _tmpNarratorsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpNarratorsCollection_1 = _collectionNarrators.get(_tmpKey_1);
              }
              if (_tmpNarratorsCollection_1 == null) {
                _tmpNarratorsCollection_1 = new ArrayList<NarratorDTO>();
              }
              ArrayList<AdapterDTO> _tmpAdaptersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpAdaptersCollection_1 = _collectionAdapters.get(_tmpKey_1);
              }
              if (_tmpAdaptersCollection_1 == null) {
                _tmpAdaptersCollection_1 = new ArrayList<AdapterDTO>();
              }
              ArrayList<CategoryDTO> _tmpCategoriesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfStoryID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryID);
                _tmpCategoriesCollection_1 = _collectionCategories.get(_tmpKey_1);
              }
              if (_tmpCategoriesCollection_1 == null) {
                _tmpCategoriesCollection_1 = new ArrayList<CategoryDTO>();
              }
              // StoryDetailsDTO takes the lists in the order translators, authors, illustrators,
              // narrators, adapters, categories; this call must track its constructor.
              _result = new StoryDetailsDTO(_tmpStory,_tmpTranslatorsCollection_1,_tmpAuthorsCollection_1,_tmpIllustratorsCollection_1,_tmpNarratorsCollection_1,_tmpAdaptersCollection_1,_tmpCategoriesCollection_1);
            } else {
              _result = null;
            }
            if(_result == null) {
              // No row leaves _result null: the throw skips setTransactionSuccessful, the
              // transaction ends without commit, and the Single fails with EmptyResultSetException
              // naming the SQL.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DownloadedStoryDTO> getStoryItem(final String itemID) {
    // Same LIKE lookup as getStoryDetails, but it reads only the story_downloads row.
    final String _sql = "SELECT * FROM story_downloads WHERE storyID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, so an unmatched
    // id gives an empty Maybe instead of the error getStoryDetails raises.
    return Maybe.fromCallable(new Callable<DownloadedStoryDTO>() {
      @Override
      public DownloadedStoryDTO call() throws Exception {
        __db.beginTransaction();
        try {
          // A plain query with no relation passes, so one moveToFirst builds the result directly.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMinimumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAge");
            final int _cursorIndexOfMaximumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumAge");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLastUpdateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateCompleted");
            final DownloadedStoryDTO _result;
            // First match only; further rows matched by the pattern are ignored.
            if(_cursor.moveToFirst()) {
              final String _tmpStoryID;
              if (_cursor.isNull(_cursorIndexOfStoryID)) {
                _tmpStoryID = null;
              } else {
                _tmpStoryID = _cursor.getString(_cursorIndexOfStoryID);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFilePath;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmpFilePath = null;
              } else {
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
              }
              final String _tmpDownloadState;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState = null;
              } else {
                _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final boolean _tmpAudio;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAudio);
              _tmpAudio = _tmp != 0;
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpMd5;
              if (_cursor.isNull(_cursorIndexOfMd5)) {
                _tmpMd5 = null;
              } else {
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
              }
              final int _tmpMinimumAge;
              _tmpMinimumAge = _cursor.getInt(_cursorIndexOfMinimumAge);
              final int _tmpMaximumAge;
              _tmpMaximumAge = _cursor.getInt(_cursorIndexOfMaximumAge);
              final String _tmpLength;
              if (_cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null;
              } else {
                _tmpLength = _cursor.getString(_cursorIndexOfLength);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final boolean _tmpLastUpdateCompleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLastUpdateCompleted);
              _tmpLastUpdateCompleted = _tmp_1 != 0;
              _result = new DownloadedStoryDTO(_tmpStoryID,_tmpUserID,_tmpImage,_tmpThumbnail,_tmpTitle,_tmpDescription,_tmpFilePath,_tmpDownloadState,_tmpAudio,_tmpLanguage,_tmpMd5,_tmpMinimumAge,_tmpMaximumAge,_tmpLength,_tmpType,_tmpLastUpdateCompleted);
            } else {
              // Becomes the empty completion described above; the transaction is still marked
              // successful.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorySettingsDTO> getStorySettings(final String itemID) {
    // Reads the saved position for a story; as in the other lookups, storyID is matched with LIKE.
    final String _sql = "SELECT * FROM story_settings WHERE storyID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // An absent settings row yields an empty Maybe rather than an error, through the same
    // null-result rule as getStoryItem.
    return Maybe.fromCallable(new Callable<StorySettingsDTO>() {
      @Override
      public StorySettingsDTO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfCurrentChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChapterIndex");
            final int _cursorIndexOfAnchorWordIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorWordIndex");
            final StorySettingsDTO _result;
            if(_cursor.moveToFirst()) {
              final String _tmpStoryID;
              if (_cursor.isNull(_cursorIndexOfStoryID)) {
                _tmpStoryID = null;
              } else {
                _tmpStoryID = _cursor.getString(_cursorIndexOfStoryID);
              }
              final int _tmpCurrentChapterIndex;
              // Both indices come back as ints exactly as bindLong stored them from the DTO's int
              // getters.
              _tmpCurrentChapterIndex = _cursor.getInt(_cursorIndexOfCurrentChapterIndex);
              final int _tmpAnchorWordIndex;
              _tmpAnchorWordIndex = _cursor.getInt(_cursorIndexOfAnchorWordIndex);
              _result = new StorySettingsDTO(_tmpStoryID,_tmpCurrentChapterIndex,_tmpAnchorWordIndex);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Long> getStoriesCount(final String userId) {
    // Counts rows whose userID matches the LIKE pattern; with no match, including a null userId,
    // COUNT yields 0 rather than no row.
    final String _sql = "SELECT COUNT(*) FROM story_downloads WHERE userID Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Re-runs whenever story_downloads changes, and false means the callable opens no transaction,
    // as a single COUNT reads only one table.
    return RxRoom.createFlowable(__db, false, new String[]{"story_downloads"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The count is read from column 0, the only column the query selects.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same pool return as the other queries, once the Flowable's callable is collected.
        _statement.release();
      }
    });
  }

  // The empty list says this DAO needs no TypeConverters: every column is a String, an int or a
  // boolean mapped inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the translators linked to its storyID, mutating the lists in
  // place and returning nothing; the caller reads results through the same list objects it seeded.
  private void __fetchRelationshiptranslatorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoTranslatorDTO(final ArrayMap<String, ArrayList<TranslatorDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, and returning here also avoids running an IN ()
    // query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into sub-maps of at most MAX_BIND_PARAMETER_CNT, since each key takes one
      // bind parameter. If the limit is 999, 2100 keys go as 999, 999 and 102, each recursive call
      // taking the direct path. Sub-maps hold the same list objects, so results still land in
      // _map's lists.
      ArrayMap<String, ArrayList<TranslatorDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<TranslatorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a new sub-map started, resetting the count.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptranslatorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoTranslatorDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TranslatorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final, partial chunk; when the size is an exact multiple of the limit that
      // chunk is empty and skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshiptranslatorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoTranslatorDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the translator's ID and name plus the junction's storyID, so each result row says
    // which story it belongs to; a translator linked to two requested stories comes back twice,
    // once per story.
    _stringBuilder.append("SELECT `translators`.`translatorID` AS `translatorID`,`translators`.`name` AS `name`,_junction.`storyID` FROM `story_translators` AS _junction INNER JOIN `translators` ON (_junction.`translatorID` = `translators`.`translatorID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others, so the count equals the placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs without a transaction of its own; both callers invoke it inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // storyID is the third selected column, hence the fixed index 2.
      final int _itemKeyIndex = 2; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      // ID and name positions come from the SELECT order rather than a lookup by name.
      final int _cursorIndexOfTranslatorID = 0;
      final int _cursorIndexOfName = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Matches the row back to its story's list; a key outside this map, as in a chunked
          // call, is skipped.
          ArrayList<TranslatorDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TranslatorDTO _item_1;
            final String _tmpTranslatorID;
            if (_cursor.isNull(_cursorIndexOfTranslatorID)) {
              _tmpTranslatorID = null;
            } else {
              _tmpTranslatorID = _cursor.getString(_cursorIndexOfTranslatorID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new TranslatorDTO(_tmpTranslatorID,_tmpName);
            // Appended in cursor order; the query has no ORDER BY, so the order within a story's
            // list is not fixed by this code.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same chunk-then-join scheme as the translator fetch, over story_authors and authors; it fills
  // the authors lists getStoryDetails passes in.
  private void __fetchRelationshipauthorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAuthorDTO(final ArrayMap<String, ArrayList<AuthorDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AuthorDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<AuthorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipauthorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAuthorDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AuthorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipauthorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAuthorDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins story_authors to authors on authorID, so a link with no author row yields nothing;
    // storyID again sits at index 2.
    _stringBuilder.append("SELECT `authors`.`authorID` AS `authorID`,`authors`.`name` AS `name`,_junction.`storyID` FROM `story_authors` AS _junction INNER JOIN `authors` ON (_junction.`authorID` = `authors`.`authorID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 2; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAuthorID = 0;
      final int _cursorIndexOfName = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<AuthorDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AuthorDTO _item_1;
            final String _tmpAuthorID;
            if (_cursor.isNull(_cursorIndexOfAuthorID)) {
              _tmpAuthorID = null;
            } else {
              _tmpAuthorID = _cursor.getString(_cursorIndexOfAuthorID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new AuthorDTO(_tmpAuthorID,_tmpName);
            // Each matched row adds one AuthorDTO of ID and name to its story's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Illustrator fetch with the same scheme; the join is by column name, so the illustrator
  // junction's reversed column order does not affect it.
  private void __fetchRelationshipillustratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoIllustratorDTO(final ArrayMap<String, ArrayList<IllustratorDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<IllustratorDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<IllustratorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipillustratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoIllustratorDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IllustratorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipillustratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoIllustratorDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins story_illustrators to illustrators on illustratorID and filters on the junction's
    // storyID.
    _stringBuilder.append("SELECT `illustrators`.`illustratorID` AS `illustratorID`,`illustrators`.`name` AS `name`,_junction.`storyID` FROM `story_illustrators` AS _junction INNER JOIN `illustrators` ON (_junction.`illustratorID` = `illustrators`.`illustratorID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 2; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIllustratorID = 0;
      final int _cursorIndexOfName = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<IllustratorDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final IllustratorDTO _item_1;
            final String _tmpIllustratorID;
            if (_cursor.isNull(_cursorIndexOfIllustratorID)) {
              _tmpIllustratorID = null;
            } else {
              _tmpIllustratorID = _cursor.getString(_cursorIndexOfIllustratorID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new IllustratorDTO(_tmpIllustratorID,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Narrator fetch, identical in shape to the translator fetch, filling getStoryDetails' narrators
  // lists.
  private void __fetchRelationshipnarratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoNarratorDTO(final ArrayMap<String, ArrayList<NarratorDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<NarratorDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<NarratorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipnarratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoNarratorDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<NarratorDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipnarratorsAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoNarratorDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins story_narrators to narrators on narratorID; rows come back with storyID at index 2.
    _stringBuilder.append("SELECT `narrators`.`narratorID` AS `narratorID`,`narrators`.`name` AS `name`,_junction.`storyID` FROM `story_narrators` AS _junction INNER JOIN `narrators` ON (_junction.`narratorID` = `narrators`.`narratorID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 2; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNarratorID = 0;
      final int _cursorIndexOfName = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<NarratorDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NarratorDTO _item_1;
            final String _tmpNarratorID;
            if (_cursor.isNull(_cursorIndexOfNarratorID)) {
              _tmpNarratorID = null;
            } else {
              _tmpNarratorID = _cursor.getString(_cursorIndexOfNarratorID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new NarratorDTO(_tmpNarratorID,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adapter fetch over story_adapters and adapters, with the same chunking and in-place filling.
  private void __fetchRelationshipadaptersAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAdapterDTO(final ArrayMap<String, ArrayList<AdapterDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AdapterDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<AdapterDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadaptersAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAdapterDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AdapterDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipadaptersAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoAdapterDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins on adapterID and filters by the junction storyID, leaving storyID at index 2.
    _stringBuilder.append("SELECT `adapters`.`adapterID` AS `adapterID`,`adapters`.`name` AS `name`,_junction.`storyID` FROM `story_adapters` AS _junction INNER JOIN `adapters` ON (_junction.`adapterID` = `adapters`.`adapterID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 2; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAdapterID = 0;
      final int _cursorIndexOfName = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<AdapterDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdapterDTO _item_1;
            final String _tmpAdapterID;
            if (_cursor.isNull(_cursorIndexOfAdapterID)) {
              _tmpAdapterID = null;
            } else {
              _tmpAdapterID = _cursor.getString(_cursorIndexOfAdapterID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new AdapterDTO(_tmpAdapterID,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Category fetch, the only one both read paths call; it reads four entity columns instead of
  // two.
  private void __fetchRelationshipcategoriesAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoCategoryDTO(final ArrayMap<String, ArrayList<CategoryDTO>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CategoryDTO>> _tmpInnerMap = new ArrayMap<String, ArrayList<CategoryDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoriesAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoCategoryDTO(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CategoryDTO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcategoriesAscomCysalorReadersModulesDownloadsBaseDataSourceLocalDatabaseDtoCategoryDTO(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects categoryID, name, color and iconUrl, then the junction storyID; categories are
    // matched to stories through that last column.
    _stringBuilder.append("SELECT `categories`.`categoryID` AS `categoryID`,`categories`.`name` AS `name`,`categories`.`color` AS `color`,`categories`.`iconUrl` AS `iconUrl`,_junction.`storyID` FROM `story_categories` AS _junction INNER JOIN `categories` ON (_junction.`categoryID` = `categories`.`categoryID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // storyID is the fifth selected column, hence index 4; adding a category column to the
      // SELECT shifts it and these fixed indices.
      final int _itemKeyIndex = 4; // _junction.storyID;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCategoryID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfIconUrl = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<CategoryDTO> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryDTO _item_1;
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // CategoryDTO takes ID, name, color and iconUrl in the order the insert adapter writes
            // them.
            _item_1 = new CategoryDTO(_tmpCategoryID,_tmpName,_tmpColor,_tmpIconUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
