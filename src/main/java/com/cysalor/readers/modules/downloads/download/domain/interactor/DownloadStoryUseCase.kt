/*
 * Starts a story download: build hands the whole DownloadStoryEntity to the repository's
 * downloadStory and returns the resulting Single. That Single yields exactly one
 * DownloadProgressState, or an error, rather than a stream of progress updates.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import javax.inject.Inject

    class DownloadStoryUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) : SingleUseCase<DownloadStoryEntity, DownloadProgressState>(){
    override fun build(params: DownloadStoryEntity) = downloadStoriesRepository.downloadStory(params)

}
