/*
 * Follows a single item's download state: build passes the item ID to getDownloadStatus and
 * returns that Flowable, which can emit many DownloadProgressState values over time.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import javax.inject.Inject

class ObserveStoryDownloadStatusUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) : FlowableUseCase<String, DownloadProgressState>(){
    override fun build(params: String) = downloadStoriesRepository.getDownloadStatus(params)


}
