/*
 * Exposes the repository's stream of download progress through a use case that needs no input, so
 * it takes Unit as its parameter type.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import javax.inject.Inject

class ObserveDownloadUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) : FlowableUseCase<Unit, DownloadProgressState>(){
    /**
     * Each call to build asks the repository for a new stream through applyDownloadOperations; the
     * Unit argument is never read.
     */
    override fun build(params: Unit) = downloadStoriesRepository.applyDownloadOperations()

}
