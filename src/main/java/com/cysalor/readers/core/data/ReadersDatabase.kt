/*
 * Defines the Room database and the table-name constants used across the app's local storage.
 * Sixteen entity classes are registered, including six cross-reference classes that pair stories
 * with translators, authors, adapters, illustrators, narrators and categories. The database is
 * built as a single instance in DatabaseModule, and its three DAOs are reached through it. The
 * schema version here must match the migrations given to the builder there.
 */
package com.cysalor.readers.core.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AdapterDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AuthorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.IllustratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.NarratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAdapterCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAuthorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryCategoryCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryIllustratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryNarratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryTranslatorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.TranslatorDTO
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO

import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDAO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.DownloadedStoriesLocalDAO
import com.cysalor.readers.modules.logs.data.source.local.dao.EventLogsDAO

/**
 * STORY_DOWNLOADS_TABLE, STORY_SETTINGS_TABLE and LOGS_TABLE name the same tables that
 * MIGRATION_1_2 in DatabaseModule alters or creates with literal strings, so a rename must be made
 * in both places.
 */
const val STORY_DOWNLOADS_TABLE = "story_downloads"
const val STORY_ADAPTERS_TABLE = "story_adapters"
const val STORY_NARRATORS_TABLE = "story_narrators"
const val STORY_AUTHORS_TABLE = "story_authors"
const val STORY_CATEGORY = "story_categories"
const val STORY_FAVOURITES_TABLE = "story_favourites"
const val STORY_TRANSLATORS_TABLE = "story_translators"
const val STORY_ILLUSTRATORS_TABLE = "story_illustrators"
const val CONTENT_TABLE = "content"
const val ADAPTER_TABLE = "adapters"
const val AUTHOR_TABLE = "authors"
const val TRANSLATOR_TABLE = "translators"
const val CATEGORIES = "categories"
const val NARRATOR_TABLE = "narrators"
const val ILLUSTRATOR_TABLE = "illustrators"
const val STORY_SETTINGS_TABLE = "story_settings"
const val LOGS_TABLE = "event_logs"

/**
 * Any change to these entities needs a higher version and a matching Migration; otherwise the
 * builder's fallbackToDestructiveMigration drops and recreates the tables, losing stored downloads
 * and logs.
 */
@Database(
    entities = [ContentDTO::class, DownloadedStoryDTO::class, StoryTranslatorCrossRef::class,
        StoryAuthorCrossRef::class, TranslatorDTO::class, AuthorDTO::class, AdapterDTO::class,
        StoryAdapterCrossRef::class, IllustratorDTO::class, StoryIllustratorCrossRef::class,
        NarratorDTO::class, StoryNarratorCrossRef::class, CategoryDTO::class,
        StoryCategoryCrossRef::class, StorySettingsDTO::class, LogDTO::class],
    version = 2,
    exportSchema = false
)
abstract class ReadersDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of each DAO accessor, and repeated calls on one database
     * instance return the same DAO.
     */
    abstract fun downloadsDao(): DownloadedStoriesLocalDAO
    abstract fun contentLocalDAO(): ContentLocalDAO
    abstract fun logsDao(): EventLogsDAO
}
