/*
 * Wraps the downloads DAO of the app database in RxJava streams for downloaded stories, their
 * per-story settings, and the people and categories linked to them. Saving a story writes its own
 * row first, then the related entity rows, then the cross-reference rows that join them, all in
 * one ordered chain. Lookups that may find nothing substitute an empty placeholder DTO, so callers
 * always receive a value. The list and count streams turn query errors into an empty list or a
 * zero.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local

import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAdapterCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryAuthorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryCategoryCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryDetailsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryIllustratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryNarratorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryTranslatorCrossRef
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryWithCategoriesDTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class DownloadsLocalDS @Inject constructor(private val studyDB: ReadersDatabase) {

    fun getDownloadedStories(userID: String, language: String): Flowable<List<StoryWithCategoriesDTO>> {
        // The DAO's order is reversed before emission, so rows A, B, C are emitted as C, B, A. Any
        // query error replaces the stream with one empty list and completes it. After that, later
        // database changes are no longer observed.
        return studyDB.downloadsDao().getDownloadedStories(userID).map { it.reversed() }.onErrorReturn { emptyList() }
    }

    fun insertDownloadedStory(item: StoryDetailsDTO): Completable {
        // Each null relation list counts as empty, which gives no cross-reference rows and an
        // empty insert for that entity type.
        studyDB.downloadsDao().let { db ->

            val storyAuthors = item.authors?.map { StoryAuthorCrossRef(item.story.storyID, it.authorID) }.orEmpty()
            val storyTranslator = item.translators?.map { StoryTranslatorCrossRef(item.story.storyID, it.translatorID) }.orEmpty()
            val storyNarrator = item.narrators?.map { StoryNarratorCrossRef(item.story.storyID, it.narratorID) }.orEmpty()
            val storyAdapter = item.adapters?.map { StoryAdapterCrossRef(item.story.storyID, it.adapterID) }.orEmpty()
            // Here the illustrator id is passed first and the story id second, the reverse of the
            // argument order used by the other cross-reference constructors.
            val storyIllustrator = item.illustrators?.map { StoryIllustratorCrossRef(it.illustratorID,item.story.storyID) }.orEmpty()
            val storyCategory = item.categories?.map { StoryCategoryCrossRef(item.story.storyID, it.categoryID) }.orEmpty()

            // concatArray subscribes to each insert only after the previous one completes, so the
            // story and entity rows are written before the rows that join them. The first failing
            // insert ends the chain with its error, and the later inserts never run.
            return Completable.concatArray(
                    db.insertStory(item.story),
                    db.insertCategory(item.categories.orEmpty()),
                    db.insertAuthors(item.authors.orEmpty()),
                    db.insertTranslators(item.translators.orEmpty()),
                    db.insertAdapters(item.adapters.orEmpty()),
                    db.insertNarrators(item.narrators.orEmpty()),
                    db.insertIllustrators(item.illustrators.orEmpty()),
                    db.insertCategoriesWithStory(storyCategory),
                    db.insertAuthorsWithStory(storyAuthors),
                    db.insertTranslatorsWithStory(storyTranslator),
                    db.insertAdaptersWithStory(storyAdapter),
                    db.insertNarratorsWithStory(storyNarrator),
                    db.insertIllustratorsWithStory(storyIllustrator)

            )
        }
    }

    fun isStoryExist(itemID: String): Single<DownloadedStoryDTO> {
        // getStoryItem yields at most one row. When it yields none, the empty DTO is emitted
        // instead, so the Single succeeds and callers must check for the empty value themselves.
        // Database errors still reach the Single as errors.
        return studyDB.downloadsDao().getStoryItem(itemID)
                .flatMap { Maybe.just(it) }
                .switchIfEmpty(Maybe.just(DownloadedStoryDTO.getEmpty()))
                .toSingle()
    }

    fun addStorySettings(storySettingsDTO: StorySettingsDTO): Completable {
        return studyDB.downloadsDao().insertStorySettings(storySettingsDTO)
    }

    fun getStorySettings(storyID: String): Single<StorySettingsDTO> {
        // Uses the same fallback as isStoryExist: a story without saved settings yields
        // StorySettingsDTO.getEmpty() rather than an error.
        return studyDB.downloadsDao().getStorySettings(storyID)
                .flatMap { Maybe.just(it) }
                .switchIfEmpty(Maybe.just(StorySettingsDTO.getEmpty()))
                .toSingle()
    }

    fun getStoryDetails(storyID: String): Single<StoryDetailsDTO> {
        // Unlike the other lookups, this passes the DAO's Single through with no empty fallback.
        return studyDB.downloadsDao().getStoryDetails(storyID)

    }

    fun deleteFailedStories(): Completable {
        return studyDB.downloadsDao().deleteFailedStories()
    }

    fun getStoriesCount(): Flowable<Long> {
        // Logs every emitted count. A query error ends the stream with a single 0. Stories are
        // stored and listed under the empty user id.
        return studyDB.downloadsDao().getStoriesCount("")
                .doOnNext { Timber.d("count: $it") }.onErrorReturn { 0 }
    }

    fun deleteStoryRecord(itemID: String): Completable {
        return studyDB.downloadsDao().deleteStoryRecord(itemID)
    }

    fun deleteStoriesRecords(ids: List<String>): Completable {
        return studyDB.downloadsDao().deleteStoriesRecords(ids)
    }

    fun updateStory(id: String, filePath: String, status: String, latestUpdateCompleted: Boolean): Completable {
        return studyDB.downloadsDao().updateStory(id, filePath, status,latestUpdateCompleted)
    }

    fun updateStoryThumb(id: String, thumb: String): Completable {
        return studyDB.downloadsDao().updateStoryThumbnail(id, thumb)
    }
}
