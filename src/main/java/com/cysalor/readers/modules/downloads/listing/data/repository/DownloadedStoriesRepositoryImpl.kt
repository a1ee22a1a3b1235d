/*
 * Serves downloaded stories from the local download store. Listings are filtered by the profile's
 * current language, details are converted to download entities, and deletions go straight to the
 * local source. The listing query starts only after the profile language is obtained, and then
 * each emission of the local query is mapped.
 */
package com.cysalor.readers.modules.downloads.listing.data.repository

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.downloads.listing.data.model.mapper.toDownloadedEntity
import com.cysalor.readers.modules.downloads.listing.domain.repository.DownloadedStoriesRepository
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadedStoriesRepositoryImpl @Inject constructor(
    private val localDS: DownloadsLocalDS,
    private val profileRepository: ProfileRepository,
): DownloadedStoriesRepository {

    /**
     * Passes an empty string and the language code to the local query. Each row uses its first
     * category, so a row with null categories throws NullPointerException. An empty category list
     * throws NoSuchElementException, and either exception errors the stream.
     */
    override fun getDownloadedStories(): Flowable<List<StoryEntity>> =
        profileRepository.getLanguageField()
            .flatMapPublisher { language ->
                localDS.getDownloadedStories("", language.code)
                    .map { dtos ->
                        dtos.map { it.story.toDownloadedEntity(it.categories!!.first()) }
                    }
            }

    /**
     * Errors from the local lookup pass through unchanged, and only successful records are
     * converted with mapToEntity.
     */
    override fun getStoryDetails(storyID: String): Single<DownloadStoryEntity> =
        localDS.getStoryDetails(storyID)
            .map { it.mapToEntity() }

    override fun deleteStoryRecord(storyID: String): Completable =
        localDS.deleteStoryRecord(storyID)

    override fun deleteStories(storiesIds: List<String>): Completable =
        localDS.deleteStoriesRecords(storiesIds)

    // Removes the story's package folder from storage.
    private fun deletePreviousStory(storyID: String) =
        Single.create<Boolean> { emitter ->
            val path = FileNameSource.BASE_READERS_STORAGE + "packages" + File.separator + storyID
            // The path is the packages folder under the base storage followed by the story id, so
            // that story's whole folder is removed. The Single emits true whatever
            // deleteRecursively returns.
            File(path).deleteRecursively()
            emitter.onSuccess(true)
        }

}
