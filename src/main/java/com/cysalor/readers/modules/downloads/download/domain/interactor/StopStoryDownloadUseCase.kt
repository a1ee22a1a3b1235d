/*
 * Stops one story's download by ID and returns a Single with the resulting DownloadProgressState,
 * so callers get a state to show instead of a bare completion signal.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import javax.inject.Inject

class StopStoryDownloadUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) : SingleUseCase<String, DownloadProgressState>(){
    override fun build(params: String) = downloadStoriesRepository.stopStoryDownload(params)

}
