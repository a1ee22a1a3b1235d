/*
 * Room DAO for downloaded stories, their per-story settings, categories, and credited adapters,
 * illustrators, narrators, authors and translators. Each of these groups has an entity insert and
 * a separate cross-reference insert that links it to a story. Every insert uses REPLACE, so saving
 * again overwrites rows that share a primary key. Reads run as Transaction queries that load a
 * story row with related data, either as a Flowable that follows table changes or as a single
 * lookup by storyID. The update and delete queries change a story's file path, download state,
 * completion flag or thumbnail, or remove story rows.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AdapterDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AuthorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.IllustratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.NarratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAdapterCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAuthorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryCategoryCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryDetailsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryIllustratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryNarratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryTranslatorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryWithCategoriesDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.TranslatorDTO

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DownloadedStoriesLocalDAO {

    //Story Item
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStory(story: DownloadedStoryDTO): Completable

    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so a saved
     * settings row is fully overwritten rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStorySettings(story: StorySettingsDTO): Completable

    /**
     * Writes only the story-category link rows; the CategoryDTO rows themselves go in through
     * insertCategory.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoriesWithStory(categories: List<StoryCategoryCrossRef>): Completable

    /**
     * Takes a list despite the singular name; an empty list writes nothing and completes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(categories: List<CategoryDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdapters(translators: List<AdapterDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdaptersWithStory(translators: List<StoryAdapterCrossRef>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIllustrators(translators: List<IllustratorDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIllustratorsWithStory(translators: List<StoryIllustratorCrossRef>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNarrators(translators: List<NarratorDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNarratorsWithStory(translators: List<StoryNarratorCrossRef>): Completable

    /**
     * Rows are keyed by authorID, so re-inserting a known author replaces the stored name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAuthors(authors: List<AuthorDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAuthorsWithStory(translators: List<StoryAuthorCrossRef>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTranslators(translators: List<TranslatorDTO>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTranslatorsWithStory(translators: List<StoryTranslatorCrossRef>): Completable

    /**
     * Transaction makes the story rows and their related rows load as one consistent read. The
     * Flowable emits again whenever the queried tables change, newest row first.
     */
    @Transaction
    @Query("SELECT * FROM story_downloads WHERE userID Like :userID ORDER BY rowid desc")
    fun getDownloadedStories(userID: String): Flowable<List<StoryWithCategoriesDTO>>


    /**
     * LIKE without wildcards matches storyID ignoring ASCII case, and % or _ in itemID act as
     * wildcards. The Single errors with Room's EmptyResultSetException when no row matches, unlike
     * getStoryItem.
     */
    @Transaction
    @Query("SELECT * FROM story_downloads WHERE storyID Like :itemID")
    fun getStoryDetails(itemID: String): Single<StoryDetailsDTO>


    /**
     * Maybe completes without a value when no storyID matches, so a missing story is not an error
     * here.
     */
    @Transaction
    @Query("SELECT * FROM story_downloads WHERE storyID Like :itemID")
    fun getStoryItem(itemID: String): Maybe<DownloadedStoryDTO>


    /**
     * Looks up settings by storyID in story_settings; completes empty if the story has no settings
     * row.
     */
    @Transaction
    @Query("SELECT * FROM story_settings WHERE storyID Like :itemID")
    fun getStorySettings(itemID: String): Maybe<StorySettingsDTO>

    /**
     * Emits a new count each time story_downloads changes.
     */
    @Query("SELECT COUNT(*) FROM story_downloads WHERE userID Like :userId")
    fun getStoriesCount(userId: String): Flowable<Long>


    /**
     * The latestUpdateCompleted argument is written to the lastUpdateCompleted column. thumbnail
     * and the other columns stay unchanged.
     */
    @Query("UPDATE story_downloads SET filePath=:filePath,downloadState=:status, lastUpdateCompleted=:latestUpdateCompleted WHERE storyID Like :id")
    fun updateStory(
        id: String,
        filePath: String,
        status: String,
        latestUpdateCompleted: Boolean
    ): Completable

    /**
     * Touches only the thumbnail column, so the file path, state and completion flag written by
     * updateStory stay as they are.
     */
    @Query("UPDATE story_downloads SET thumbnail=:thumb WHERE storyID Like :id")
    fun updateStoryThumbnail(id: String, thumb: String): Completable


    /**
     * Applies to all users. Keeps only finished downloads (the app stores FINISHED once a package is
     * unzipped); rows whose downloadState is NULL also stay, because NULL != 'FINISHED' is not true in SQL.
     */
    @Query("DELETE FROM story_downloads where downloadState!='FINISHED'")
    fun deleteFailedStories(): Completable

    /**
     * Removes matching rows for every user; an empty ids list produces IN () and deletes nothing.
     */
    @Query("DELETE  FROM story_downloads where storyID IN (:ids)")
    fun deleteStoriesRecords(ids: List<String>): Completable

    /**
     * Uses = rather than LIKE, so this match is case-sensitive and % or _ in itemID are taken
     * literally.
     */
    @Query("DELETE  FROM story_downloads where storyID=:itemID")
    fun deleteStoryRecord(itemID: String): Completable
}
