/*
 * Loads a story's details by ID from StoryRepository first. If that fails, it rebuilds the details
 * from the downloaded record and the md5 of the downloaded content. The fallback runs only on
 * error, so a successful first fetch never reads the download stores.
 */
package com.cysalor.readers.modules.downloads.listing.domain.interactor

import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository
import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl
import com.cysalor.readers.modules.story.domain.repository.StoryRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetDownloadedStoryDetailsUseCase @Inject constructor(
    private val downloadedStoriesRepository: DownloadedStoriesRepositoryImpl,
    private val downloadContentRepository: DownloadContentRepository,
    private val storyRepository: StoryRepository
) :
    SingleUseCase<String, StoryDetailsEntity>() {
    override fun build(params: String): Single<StoryDetailsEntity> {

        // params is the story ID. onErrorResumeNext replaces any error from the first Single with
        // the fallback Single. If the fallback also fails, its error reaches the subscriber.
        return storyRepository.getStoryDetails(params).onErrorResumeNext {
            // The downloaded record is fetched first, and getContent runs only after that
            // succeeds. toEntity receives the md5 from the content result.
            downloadedStoriesRepository.getStoryDetails(params).flatMap { storyEntity ->
                downloadContentRepository.getContent().map { storyEntity.toEntity(it.md5) }
            }
        }
    }
}
