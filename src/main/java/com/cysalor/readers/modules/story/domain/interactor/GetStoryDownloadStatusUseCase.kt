/*
 * Reports a story's download status by fetching its stored download record and relabelling a
 * finished or downloaded record as HAS_UPDATE when it is out of date. The repository's Single
 * passes through one map step in build, which calls hasUpdate to compare the requested story
 * params against the stored entity.
 */
package com.cysalor.readers.modules.story.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetStoryDownloadStatusUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) :
    SingleUseCase<StoryParam, DownloadStoryEntity>() {

    override fun build(params: StoryParam): Single<DownloadStoryEntity> {
        return downloadStoriesRepository.getDownloadedStory(params).map {
            when {
                (it.downloadState == DownloadState.FINISHED || it.downloadState == DownloadState.DOWNLOADED)
                        && hasUpdate(params, it) -> it.copy(downloadState = DownloadState.HAS_UPDATE)

                else -> it
            }

        }
    }

    /**
     * Stale when the checksums differ or the last update never completed; for example, matching
     * md5 with isUpdateCompleted false still returns true.
     */
    private fun hasUpdate(params: StoryParam, entity: DownloadStoryEntity): Boolean {
        return params.md5 != entity.md5 || !entity.isUpdateCompleted
    }

}
