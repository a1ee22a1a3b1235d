/*
 * Decides whether content must be downloaded again, then either starts the download or reports it
 * as already downloaded. It first loads the stored content record. It then compares that record
 * with the caller's ContentEntity or, when none is given, with the one the repository's server
 * check returns. A changed or empty md5, a state other than FINISHED, a missing file or a path
 * containing "zip" switches to startContentDownload's progress stream. Otherwise it emits a single
 * DOWNLOADED state at 100.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadContentUpdatesUseCase @Inject constructor(
    private val contentRepository: DownloadContentRepository,
) : FlowableUseCase<ContentEntity?, DownloadProgressState>() {

    override fun build(params: ContentEntity?): Flowable<DownloadProgressState> {
        return contentRepository.getContent().flatMapPublisher { dbContent ->
            getNewestContent(params).flatMapPublisher { newContent ->
                if (isContentHasUpdate(dbContent, newContent)) {
                    contentRepository.startContentDownload(newContent)
                } else {
                    getStatusDownloaded()
                }
            }
        }
    }

    private fun isContentHasUpdate(
        dbContent: ContentEntity,
        newContent: ContentEntity,
    ): Boolean {
        // Example: equal md5 values, state FINISHED and an existing file at a path ending in .html
        // give false; the same record with an empty md5 gives true.
        return dbContent.md5.isEmpty()
                || dbContent.md5 != newContent.md5
                || dbContent.downloadState != DownloadState.FINISHED
                || !File(dbContent.filePath).exists()
                || dbContent.filePath.contains("zip", true)
    }

    private fun getNewestContent(content: ContentEntity?): Single<ContentEntity> {
        return when (content) {
            // A null argument means the newest content is fetched from the server instead of being
            // supplied.
            null -> contentRepository.checkForServerUpdates()
            else -> Single.just(content)
        }
    }

    private fun getStatusDownloaded(): Flowable<DownloadProgressState> {
        return Flowable.just(
            DownloadProgressState(DownloadState.DOWNLOADED, 100, "", ""),
        )
    }
}
