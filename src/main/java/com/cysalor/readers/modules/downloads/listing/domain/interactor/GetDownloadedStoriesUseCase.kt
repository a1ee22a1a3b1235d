/*
 * Exposes the repository's stream of downloaded stories as a FlowableUseCase that takes no
 * parameters. Each emitted list comes straight from the repository.
 */
package com.cysalor.readers.modules.downloads.listing.domain.interactor

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetDownloadedStoriesUseCase @Inject constructor(private val downloadedStoriesRepository: DownloadedStoriesRepositoryImpl) :
    FlowableUseCase<Unit, List<StoryEntity>>() {

    /**
     * Params is Unit, so callers pass Unit. This method adds no mapping or filtering.
     */
    override fun build(params: Unit): Flowable<List<StoryEntity>> {
        return downloadedStoriesRepository.getDownloadedStories()
    }
}
