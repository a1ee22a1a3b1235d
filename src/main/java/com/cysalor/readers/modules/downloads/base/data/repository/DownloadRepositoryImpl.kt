/*
 * Cancels unfinished downloads in the download manager and clears failed-story records from local
 * storage.
 */
package com.cysalor.readers.modules.downloads.base.data.repository

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository
import io.reactivex.Completable
import javax.inject.Inject

class DownloadRepositoryImpl @Inject constructor(
    private val downloadManager: IDownloadManger,
    private val downloadsLocalDS: DownloadsLocalDS
) : DownloadRepository {

    /**
     * stopAll always runs first. removeAll follows only when withRemove is true; otherwise an
     * empty action completes straight away.
     */
    override fun cancelAllInCompletedDownloads(withRemove: Boolean): Completable {
        return Completable.fromAction {
            downloadManager.stopAll()
        }.concatWith(
            if (withRemove) {
                Completable.fromAction { downloadManager.removeAll() }
            } else Completable.fromAction { }
        )
    }

    override fun deleteAllInCompletedDownloadsFromDB() = downloadsLocalDS.deleteFailedStories()
}
