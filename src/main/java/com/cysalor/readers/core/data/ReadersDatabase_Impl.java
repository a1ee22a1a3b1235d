/*
 * Defines the concrete Room database behind ReadersDatabase. It declares its sixteen tables,
 * creates and drops them, and checks on open that the stored schema matches what the code expects.
 * It hands out one lazily built instance of each of the three DAOs. createOpenHelper wires a
 * RoomOpenHelper delegate into a SupportSQLiteOpenHelper, which calls back into the delegate when
 * the file is created, migrated or opened. Any table added here has to be kept in step across
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * because each of them lists the tables by hand.
 */
package com.cysalor.readers.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDAO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDAO_Impl;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.DownloadedStoriesLocalDAO;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.DownloadedStoriesLocalDAO_Impl;
import com.cysalor.readers.modules.logs.data.source.local.dao.EventLogsDAO;
import com.cysalor.readers.modules.logs.data.source.local.dao.EventLogsDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which extends
 * ReadersDatabase and implements its abstract DAO accessors and database hooks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadersDatabase_Impl extends ReadersDatabase {
  // Each DAO field starts null and is filled on first request by its accessor below. It is
  // volatile so that a thread reading a non-null value outside the lock sees a fully constructed
  // DAO.
  private volatile DownloadedStoriesLocalDAO _downloadedStoriesLocalDAO;

  private volatile ContentLocalDAO _contentLocalDAO;

  private volatile EventLogsDAO _eventLogsDAO;

  // Builds the low-level open helper that owns the database file. Room calls this while setting up
  // the database, and later schema work flows through the delegate defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives the schema version 2. RoomOpenHelper compares it with the file's
    // stored version to choose between create, migrate and plain open. The two hash strings passed
    // after the delegate are checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only for a fresh database file. It creates every entity table and then records the
      // identity hash, so a later open can tell whether the file was built for this schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so an insert through a DAO with a null field fails at the
        // SQLite level. The column set must match the expectations in onValidateSchema exactly, or
        // the next open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` TEXT NOT NULL, `md5` TEXT NOT NULL, `status` TEXT NOT NULL, `filePath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_downloads` (`storyID` TEXT NOT NULL, `userID` TEXT NOT NULL, `image` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `filePath` TEXT NOT NULL, `downloadState` TEXT NOT NULL, `audio` INTEGER NOT NULL, `language` TEXT NOT NULL, `md5` TEXT NOT NULL, `minimumAge` INTEGER NOT NULL, `maximumAge` INTEGER NOT NULL, `length` TEXT NOT NULL, `type` INTEGER NOT NULL, `lastUpdateCompleted` INTEGER NOT NULL, PRIMARY KEY(`storyID`))");
        // Link tables use a composite primary key, so the same story/translator pair can be stored
        // once only, and a duplicate insert is rejected unless the DAO uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_translators` (`storyID` TEXT NOT NULL, `translatorID` TEXT NOT NULL, PRIMARY KEY(`storyID`, `translatorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_authors` (`storyID` TEXT NOT NULL, `authorID` TEXT NOT NULL, PRIMARY KEY(`storyID`, `authorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translators` (`translatorID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`translatorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authors` (`authorID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`authorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adapters` (`adapterID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`adapterID`))");
        // The key order here is adapterID then storyID. onValidateSchema encodes that order as
        // primary-key positions 1 and 2, so reordering one without the other breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_adapters` (`storyID` TEXT NOT NULL, `adapterID` TEXT NOT NULL, PRIMARY KEY(`adapterID`, `storyID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `illustrators` (`illustratorID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`illustratorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_illustrators` (`illustratorID` TEXT NOT NULL, `storyID` TEXT NOT NULL, PRIMARY KEY(`illustratorID`, `storyID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `narrators` (`narratorID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`narratorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_narrators` (`storyID` TEXT NOT NULL, `narratorID` TEXT NOT NULL, PRIMARY KEY(`narratorID`, `storyID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`categoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_categories` (`storyID` TEXT NOT NULL, `categoryID` TEXT NOT NULL, PRIMARY KEY(`storyID`, `categoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_settings` (`storyID` TEXT NOT NULL, `currentChapterIndex` INTEGER NOT NULL, `anchorWordIndex` INTEGER NOT NULL, PRIMARY KEY(`storyID`))");
        // AUTOINCREMENT lets SQLite assign increasing ids to new log rows, so a DAO inserting a
        // LogDTO does not need to supply one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `log` TEXT NOT NULL)");
        // room_master_table holds a single row carrying the identity hash of the schema the file
        // was created with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id even if the statement runs again. The
        // hash literal must stay identical to the first hash passed to RoomOpenHelper below, or
        // the open will treat the file as belonging to another schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e71a78ceb5524afb5ad401a279c325f')");
      }

      // Drops every entity table, leaving room_master_table in place. RoomOpenHelper uses this for
      // a destructive rebuild and follows it with createAllTables, which rewrites the hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `content`");
        _db.execSQL("DROP TABLE IF EXISTS `story_downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `story_translators`");
        _db.execSQL("DROP TABLE IF EXISTS `story_authors`");
        _db.execSQL("DROP TABLE IF EXISTS `translators`");
        _db.execSQL("DROP TABLE IF EXISTS `authors`");
        _db.execSQL("DROP TABLE IF EXISTS `adapters`");
        _db.execSQL("DROP TABLE IF EXISTS `story_adapters`");
        _db.execSQL("DROP TABLE IF EXISTS `illustrators`");
        _db.execSQL("DROP TABLE IF EXISTS `story_illustrators`");
        _db.execSQL("DROP TABLE IF EXISTS `narrators`");
        _db.execSQL("DROP TABLE IF EXISTS `story_narrators`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `story_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `story_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `event_logs`");
        // Registered callbacks are told the data was wiped, in registration order. The null check
        // allows a database built with no callbacks at all.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, so
      // any seeding of initial rows belongs in those callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored on the base class before anything else, so the
        // invalidation tracker and the callbacks that follow can already use it.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection. This is what lets observable DAO
        // queries learn that the listed tables changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. It removes FTS sync triggers so that migrations can
      // alter tables without stale triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one, table by table, in a fixed order. It
      // returns at the first table that differs, so the failure message names a single table even
      // if several are wrong. It returns valid only when all sixteen match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count. Keys are column names, so
        // two columns can never share a name.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are: name, SQL type, not-null flag, primary-key position, default value
        // and origin. Position 0 means the column is not part of the key, and 1 means it is the
        // first key column.
        _columnsContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets declare that the table is expected to have neither, so
        // adding one in SQL without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("content", _columnsContent, _foreignKeysContent, _indicesContent);
        // TableInfo.read inspects the actual table in the open file. If the table is missing, the
        // result differs from the expected info and validation fails.
        final TableInfo _existingContent = TableInfo.read(_db, "content");
        // The comparison is between TableInfo values rather than SQL text, so equivalent CREATE
        // statements with different spacing still pass.
        if (! _infoContent.equals(_existingContent)) {
          // The message pairs the table name with the DTO class it maps to and prints both
          // schemas, so a failed open shows exactly which table drifted.
          return new RoomOpenHelper.ValidationResult(false, "content(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // story_downloads has sixteen columns; only storyID has a nonzero key position, which
        // matches its single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsStoryDownloads = new HashMap<String, TableInfo.Column>(16);
        _columnsStoryDownloads.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("audio", new TableInfo.Column("audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("minimumAge", new TableInfo.Column("minimumAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("maximumAge", new TableInfo.Column("maximumAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("length", new TableInfo.Column("length", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryDownloads.put("lastUpdateCompleted", new TableInfo.Column("lastUpdateCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryDownloads = new TableInfo("story_downloads", _columnsStoryDownloads, _foreignKeysStoryDownloads, _indicesStoryDownloads);
        final TableInfo _existingStoryDownloads = TableInfo.read(_db, "story_downloads");
        if (! _infoStoryDownloads.equals(_existingStoryDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "story_downloads(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO).\n"
                  + " Expected:\n" + _infoStoryDownloads + "\n"
                  + " Found:\n" + _existingStoryDownloads);
        }
        // storyID at position 1 and translatorID at position 2 mirror PRIMARY KEY(`storyID`,
        // `translatorID`). Swapping these numbers would make validation fail even though the
        // columns themselves are unchanged.
        final HashMap<String, TableInfo.Column> _columnsStoryTranslators = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryTranslators.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTranslators.put("translatorID", new TableInfo.Column("translatorID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTranslators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryTranslators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryTranslators = new TableInfo("story_translators", _columnsStoryTranslators, _foreignKeysStoryTranslators, _indicesStoryTranslators);
        final TableInfo _existingStoryTranslators = TableInfo.read(_db, "story_translators");
        if (! _infoStoryTranslators.equals(_existingStoryTranslators)) {
          return new RoomOpenHelper.ValidationResult(false, "story_translators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryTranslatorCrossRef).\n"
                  + " Expected:\n" + _infoStoryTranslators + "\n"
                  + " Found:\n" + _existingStoryTranslators);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryAuthors = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryAuthors.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryAuthors.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryAuthors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryAuthors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryAuthors = new TableInfo("story_authors", _columnsStoryAuthors, _foreignKeysStoryAuthors, _indicesStoryAuthors);
        final TableInfo _existingStoryAuthors = TableInfo.read(_db, "story_authors");
        if (! _infoStoryAuthors.equals(_existingStoryAuthors)) {
          return new RoomOpenHelper.ValidationResult(false, "story_authors(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAuthorCrossRef).\n"
                  + " Expected:\n" + _infoStoryAuthors + "\n"
                  + " Found:\n" + _existingStoryAuthors);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslators = new HashMap<String, TableInfo.Column>(2);
        _columnsTranslators.put("translatorID", new TableInfo.Column("translatorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslators.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslators = new TableInfo("translators", _columnsTranslators, _foreignKeysTranslators, _indicesTranslators);
        final TableInfo _existingTranslators = TableInfo.read(_db, "translators");
        if (! _infoTranslators.equals(_existingTranslators)) {
          return new RoomOpenHelper.ValidationResult(false, "translators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.TranslatorDTO).\n"
                  + " Expected:\n" + _infoTranslators + "\n"
                  + " Found:\n" + _existingTranslators);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthors = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthors.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthors = new TableInfo("authors", _columnsAuthors, _foreignKeysAuthors, _indicesAuthors);
        final TableInfo _existingAuthors = TableInfo.read(_db, "authors");
        if (! _infoAuthors.equals(_existingAuthors)) {
          return new RoomOpenHelper.ValidationResult(false, "authors(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AuthorDTO).\n"
                  + " Expected:\n" + _infoAuthors + "\n"
                  + " Found:\n" + _existingAuthors);
        }
        final HashMap<String, TableInfo.Column> _columnsAdapters = new HashMap<String, TableInfo.Column>(2);
        _columnsAdapters.put("adapterID", new TableInfo.Column("adapterID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdapters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdapters = new TableInfo("adapters", _columnsAdapters, _foreignKeysAdapters, _indicesAdapters);
        final TableInfo _existingAdapters = TableInfo.read(_db, "adapters");
        if (! _infoAdapters.equals(_existingAdapters)) {
          return new RoomOpenHelper.ValidationResult(false, "adapters(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AdapterDTO).\n"
                  + " Expected:\n" + _infoAdapters + "\n"
                  + " Found:\n" + _existingAdapters);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryAdapters = new HashMap<String, TableInfo.Column>(2);
        // Here storyID has position 2 and adapterID position 1, which matches PRIMARY
        // KEY(`adapterID`, `storyID`) in createAllTables rather than the order of the columns in
        // the table.
        _columnsStoryAdapters.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryAdapters.put("adapterID", new TableInfo.Column("adapterID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryAdapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryAdapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryAdapters = new TableInfo("story_adapters", _columnsStoryAdapters, _foreignKeysStoryAdapters, _indicesStoryAdapters);
        final TableInfo _existingStoryAdapters = TableInfo.read(_db, "story_adapters");
        if (! _infoStoryAdapters.equals(_existingStoryAdapters)) {
          return new RoomOpenHelper.ValidationResult(false, "story_adapters(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAdapterCrossRef).\n"
                  + " Expected:\n" + _infoStoryAdapters + "\n"
                  + " Found:\n" + _existingStoryAdapters);
        }
        final HashMap<String, TableInfo.Column> _columnsIllustrators = new HashMap<String, TableInfo.Column>(2);
        _columnsIllustrators.put("illustratorID", new TableInfo.Column("illustratorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIllustrators.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIllustrators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIllustrators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIllustrators = new TableInfo("illustrators", _columnsIllustrators, _foreignKeysIllustrators, _indicesIllustrators);
        final TableInfo _existingIllustrators = TableInfo.read(_db, "illustrators");
        if (! _infoIllustrators.equals(_existingIllustrators)) {
          return new RoomOpenHelper.ValidationResult(false, "illustrators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.IllustratorDTO).\n"
                  + " Expected:\n" + _infoIllustrators + "\n"
                  + " Found:\n" + _existingIllustrators);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryIllustrators = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryIllustrators.put("illustratorID", new TableInfo.Column("illustratorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryIllustrators.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryIllustrators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryIllustrators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryIllustrators = new TableInfo("story_illustrators", _columnsStoryIllustrators, _foreignKeysStoryIllustrators, _indicesStoryIllustrators);
        final TableInfo _existingStoryIllustrators = TableInfo.read(_db, "story_illustrators");
        if (! _infoStoryIllustrators.equals(_existingStoryIllustrators)) {
          return new RoomOpenHelper.ValidationResult(false, "story_illustrators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryIllustratorCrossRef).\n"
                  + " Expected:\n" + _infoStoryIllustrators + "\n"
                  + " Found:\n" + _existingStoryIllustrators);
        }
        final HashMap<String, TableInfo.Column> _columnsNarrators = new HashMap<String, TableInfo.Column>(2);
        _columnsNarrators.put("narratorID", new TableInfo.Column("narratorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNarrators.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNarrators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNarrators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNarrators = new TableInfo("narrators", _columnsNarrators, _foreignKeysNarrators, _indicesNarrators);
        final TableInfo _existingNarrators = TableInfo.read(_db, "narrators");
        if (! _infoNarrators.equals(_existingNarrators)) {
          return new RoomOpenHelper.ValidationResult(false, "narrators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.NarratorDTO).\n"
                  + " Expected:\n" + _infoNarrators + "\n"
                  + " Found:\n" + _existingNarrators);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryNarrators = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryNarrators.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryNarrators.put("narratorID", new TableInfo.Column("narratorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryNarrators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryNarrators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryNarrators = new TableInfo("story_narrators", _columnsStoryNarrators, _foreignKeysStoryNarrators, _indicesStoryNarrators);
        final TableInfo _existingStoryNarrators = TableInfo.read(_db, "story_narrators");
        if (! _infoStoryNarrators.equals(_existingStoryNarrators)) {
          return new RoomOpenHelper.ValidationResult(false, "story_narrators(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryNarratorCrossRef).\n"
                  + " Expected:\n" + _infoStoryNarrators + "\n"
                  + " Found:\n" + _existingStoryNarrators);
        }
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(4);
        _columnsCategories.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryCategories.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryCategories.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryCategories = new TableInfo("story_categories", _columnsStoryCategories, _foreignKeysStoryCategories, _indicesStoryCategories);
        final TableInfo _existingStoryCategories = TableInfo.read(_db, "story_categories");
        if (! _infoStoryCategories.equals(_existingStoryCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "story_categories(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryCategoryCrossRef).\n"
                  + " Expected:\n" + _infoStoryCategories + "\n"
                  + " Found:\n" + _existingStoryCategories);
        }
        // story_settings is keyed by storyID alone, so each story holds at most one row of reading
        // position (chapter index and anchor word index).
        final HashMap<String, TableInfo.Column> _columnsStorySettings = new HashMap<String, TableInfo.Column>(3);
        _columnsStorySettings.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySettings.put("currentChapterIndex", new TableInfo.Column("currentChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySettings.put("anchorWordIndex", new TableInfo.Column("anchorWordIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorySettings = new TableInfo("story_settings", _columnsStorySettings, _foreignKeysStorySettings, _indicesStorySettings);
        final TableInfo _existingStorySettings = TableInfo.read(_db, "story_settings");
        if (! _infoStorySettings.equals(_existingStorySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "story_settings(com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO).\n"
                  + " Expected:\n" + _infoStorySettings + "\n"
                  + " Found:\n" + _existingStorySettings);
        }
        // Only the column name, type, nullability and key position are checked for id, so the
        // expectation here does not separately list its AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsEventLogs = new HashMap<String, TableInfo.Column>(2);
        _columnsEventLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLogs.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventLogs = new TableInfo("event_logs", _columnsEventLogs, _foreignKeysEventLogs, _indicesEventLogs);
        final TableInfo _existingEventLogs = TableInfo.read(_db, "event_logs");
        if (! _infoEventLogs.equals(_existingEventLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "event_logs(com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO).\n"
                  + " Expected:\n" + _infoEventLogs + "\n"
                  + " Found:\n" + _existingEventLogs);
        }
        // Reached only when every one of the sixteen tables matched. A null message accompanies a
        // successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e71a78ceb5524afb5ad401a279c325f", "e6c777040296e7976c811d50cc37dd97");
    // The file name comes from the Room configuration, and the RoomOpenHelper built above becomes
    // the callback that the SQLite helper invokes on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is built by the factory supplied in the configuration. Opening the database later
    // through this helper is what triggers the delegate methods above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when tables change. The table names given here decide
  // which writes are noticed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no FTS shadow tables and no views need mapping onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All sixteen entity tables are listed. A table created in createAllTables but left off this
    // list would still work for queries, but observers of it would never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content","story_downloads","story_translators","story_authors","translators","authors","adapters","story_adapters","illustrators","story_illustrators","narrators","story_narrators","categories","story_categories","story_settings","event_logs");
  }

  // Deletes every row from every entity table while keeping the tables and the identity hash row.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM below
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All sixteen DELETE statements share one transaction, so either every table is emptied or, on
    // an exception, none are.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `story_downloads`");
      _db.execSQL("DELETE FROM `story_translators`");
      _db.execSQL("DELETE FROM `story_authors`");
      _db.execSQL("DELETE FROM `translators`");
      _db.execSQL("DELETE FROM `authors`");
      _db.execSQL("DELETE FROM `adapters`");
      _db.execSQL("DELETE FROM `story_adapters`");
      _db.execSQL("DELETE FROM `illustrators`");
      _db.execSQL("DELETE FROM `story_illustrators`");
      _db.execSQL("DELETE FROM `narrators`");
      _db.execSQL("DELETE FROM `story_narrators`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `story_categories`");
      _db.execSQL("DELETE FROM `story_settings`");
      _db.execSQL("DELETE FROM `event_logs`");
      // Marking success is the last step inside try. If any DELETE throws, this line is skipped
      // and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after both success and failure. It closes the transaction first so
      // that the checkpoint and VACUUM run outside it.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file before it is compacted. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the check skips it when an outer
      // transaction on this connection is still open, for example when this method was called from
      // within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, keyed by the DAO interface. Room
  // checks this map against the converters supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own converter list, so this map only collects those
    // lists and adds none of its own.
    _typeConvertersMap.put(DownloadedStoriesLocalDAO.class, DownloadedStoriesLocalDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentLocalDAO.class, ContentLocalDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventLogsDAO.class, EventLogsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the downloads DAO with double-checked locking. Every caller on this database
  // instance then receives the same object.
  @Override
  public DownloadedStoriesLocalDAO downloadsDao() {
    // Fast path without locking. Because the field is volatile, a non-null read here is a fully
    // constructed DAO.
    if (_downloadedStoriesLocalDAO != null) {
      return _downloadedStoriesLocalDAO;
    } else {
      // The lock is the database object itself, which is shared with the other two DAO accessors,
      // so their first-time creation is serialized against each other.
      synchronized(this) {
        // A second check under the lock stops two threads that both saw null from each building a
        // DAO. The second one finds the first one's instance.
        if(_downloadedStoriesLocalDAO == null) {
          _downloadedStoriesLocalDAO = new DownloadedStoriesLocalDAO_Impl(this);
        }
        return _downloadedStoriesLocalDAO;
      }
    }
  }

  // Lazily creates the content DAO with the same double-checked pattern, so one instance is built
  // per database object and then reused.
  @Override
  public ContentLocalDAO contentLocalDAO() {
    if (_contentLocalDAO != null) {
      return _contentLocalDAO;
    } else {
      synchronized(this) {
        if(_contentLocalDAO == null) {
          _contentLocalDAO = new ContentLocalDAO_Impl(this);
        }
        return _contentLocalDAO;
      }
    }
  }

  // Lazily creates the event-log DAO with the same double-checked pattern. It is passed this
  // database instance, through which it runs its queries.
  @Override
  public EventLogsDAO logsDao() {
    if (_eventLogsDAO != null) {
      return _eventLogsDAO;
    } else {
      synchronized(this) {
        if(_eventLogsDAO == null) {
          _eventLogsDAO = new EventLogsDAO_Impl(this);
        }
        return _eventLogsDAO;
      }
    }
  }
}
