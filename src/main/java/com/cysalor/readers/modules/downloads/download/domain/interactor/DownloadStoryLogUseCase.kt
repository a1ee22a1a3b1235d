/*
 * Logs a story download: build passes the story ID straight to the repository's logDownload and
 * returns its Completable, which signals only success or error.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor

import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import javax.inject.Inject

class DownloadStoryLogUseCase @Inject constructor(private val downloadStoriesRepository: DownloadStoriesRepository) : CompletableUseCase<String>(){
    override fun build(params: String) = downloadStoriesRepository.logDownload(params)

}
