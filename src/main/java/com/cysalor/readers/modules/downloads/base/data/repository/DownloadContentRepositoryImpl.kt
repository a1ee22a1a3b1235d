/*
 * Handles the single content package: it reads its stored record, builds a fresh record from the
 * server's link, and runs its download. startContentDownload clears the content folder, creates a
 * zip destination, starts the download manager, and then reacts to terminal events from its
 * observable. On finish it unzips the package, stores the record with the unzipped path, and
 * deletes the zip. On failure it stores the failed state and removes the item. The fixed id
 * "content" keys both the database row and the download manager item.
 */
package com.cysalor.readers.modules.downloads.base.data.repository

import android.content.Context
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.IDownloadManger.Status.DOWNLOADING
import com.cysalor.downloadmanger.IDownloadManger.Status.FAILED
import com.cysalor.downloadmanger.IDownloadManger.Status.FINISHED
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.readers.modules.downloads.base.data.model.mapper.toDTO
import com.cysalor.readers.modules.downloads.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS
import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToDownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadContentRepositoryImpl @Inject constructor(
    private val contentLocalDS: ContentLocalDS,
    private val fileManagerRepository: FileRepository,
    private val downloadManager: IDownloadManger,
    private val downloadsRemoteDS: DownloadsRemoteDS,
    val context: Context
) : DownloadContentRepository {

    override fun getContent() =
        contentLocalDS.getContent("content").map { it.toEntity() }

    /**
     * Builds a record marked NOT_DOWNLOADED with an empty file path; a null md5 from the server
     * becomes an empty string.
     */
    override fun checkForServerUpdates() =
        downloadsRemoteDS.getContentLink().map {
            ContentEntity(
                id = "content",
                filePath = "",
                downloadState = DownloadState.NOT_DOWNLOADED,
                md5 = it.md5.orEmpty(),
                downloadURL = it.contentURL
            )
        }

    /**
     * retry(3) resubscribes up to three times on an error, each attempt deleting the content
     * folder again and restarting the download from scratch; then the error reaches the caller.
     */
    override fun startContentDownload(contentEntity: ContentEntity) =
        deletePreviousContent()
            .flatMapPublisher {
                // The destination is "content.zip" in the content directory, created on internal
                // storage because isExternal is false.
                getContentFile().flatMapPublisher { destFile ->
                    downloadManager.start(
                        downloadsRemoteDS.getContentRequest(
                            "content",
                            destFile,
                            contentEntity.downloadURL!!
                        )
                    ).flatMapPublisher {
                        // distinct() drops any event equal to one already emitted, so together
                        // with the DOWNLOADING filter only new non-progress states reach the
                        // handlers below.
                        downloadManager.getObservableItem("content")
                            .filter { status -> status.status != DOWNLOADING }//remove download progress
                            .distinct()
                            .flatMap { status ->
                                when {
                                    // The event is emitted only after the unzip, insert and zip
                                    // deletion complete; an error there fails the stream, which
                                    // triggers retry(3).
                                    status.status == FINISHED -> onContentDownloadFinished(
                                        status,
                                        contentEntity
                                    ).andThen(Flowable.just(status))
                                    status.status == FAILED -> onContentDownloadFailed(
                                        status,
                                        contentEntity
                                    ).andThen(Flowable.just(status))
                                    else -> Flowable.just(status)
                                }
                            }.map { it.mapToDownloadProgressState(it.itemId) }
                    }
                }
            }.retry(3)

    /**
     * Always emits true, even when deletion fails, because the result of deleteRecursively is
     * ignored.
     */
    private fun deletePreviousContent(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val contentFolder = File(FileNameSource.BASE_READERS_STORAGE + "content" + File.separator)
            contentFolder.deleteRecursively()
            emitter.onSuccess(true)
        }
    }

    private fun onContentDownloadFinished(
        status: DownloadEvent,
        contentEntity: ContentEntity
    ): Completable {
        // This runs as soon as the method is called while building the chain, before anything is
        // subscribed.
        downloadManager.remove("content")
        // With a null format the created file is named "content", with no extension.
        return getContentFile(null).
                flatMapCompletable {
            // The target is the download path with every ".zip" removed, so ".../content.zip"
            // unzips into ".../content". That same path is stored as the record's file path.
            FileNameSource.unzip(status.filePath, status.filePath.replace(".zip", ""))
                .flatMapCompletable {
                    contentLocalDS.insertContent(
                        contentEntity.toDTO(
                            status.status.name,
                            path = status.filePath.replace(".zip", "")
                        )
                    )
                }.andThen(fileManagerRepository.deleteFile(status.filePath))
        }
    }

    private fun onContentDownloadFailed(
        status: DownloadEvent,
        contentEntity: ContentEntity
    ): Completable {
        // The record keeps the FAILED status name and no path. Wrapping the cleanup in defer makes
        // removal and file deletion run only after the insert succeeds.
        return contentLocalDS.insertContent(
            contentEntity.toDTO(
                status.status.name
            )
        ).andThen(Completable.defer {
            downloadManager.remove("content")
            return@defer fileManagerRepository.deleteFile(status.filePath)
        })
    }

    /**
     * Passes on every event, progress included, unlike the filtered stream returned by
     * startContentDownload.
     */
    override fun observeOnContentStatus(): Flowable<DownloadProgressState> {
        return observeOnContentDownload()
    }

    /**
     * Start observing downloading process here,
     * mapping each download event of the content
     * to its progress state
     */
    private fun observeOnContentDownload() =
        downloadManager.getObservableItem("content").map {
            it.mapToDownloadProgressState("content")
        }

    /**
     * The default "zip" gives "content.zip"; null gives "content".
     */
    private fun getContentFile(format: String? = "zip") = fileManagerRepository.createFile(
        fileName = format?.let { "content.${format}" } ?: "content",
        false,
        dirName = FileNameSource.contentDirRelativePath,
        isExternal = isExternal
    )

    companion object {
        private const val isExternal = false
    }


}
