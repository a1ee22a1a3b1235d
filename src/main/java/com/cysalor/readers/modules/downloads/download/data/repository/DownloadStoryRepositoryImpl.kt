/*
 * Manages downloading story packages on top of a local story database, a file repository and a
 * download manager. A download request reuses the stored package when its file exists, its state
 * is finished or downloaded and its md5 matches. Otherwise it creates a zip file, records it and
 * queues a request with the download manager. A separate stream of all download manager events
 * completes the work: finished packages are unzipped and marked FINISHED, and failed ones have
 * their file deleted. Each event is then mapped to a DownloadProgressState, so that stream must be
 * subscribed for queued downloads to be unpacked.
 */
package com.cysalor.readers.modules.downloads.download.data.repository

import android.content.Context
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.readers.modules.downloads.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS
import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToDTO
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToDownloadProgressState
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.getDownloadState
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadStoryRepositoryImpl @Inject constructor(
    private val localDS: DownloadsLocalDS,
    private val  fileManagerRepository: FileRepository,
    private val downloadManager: IDownloadManger,
    private val downloadsRemoteDS: DownloadsRemoteDS,
    val context: Context
): DownloadStoriesRepository {

    /**
     * Looks up the stored record first; the result is either the reused package in its stored
     * state or, through callDownloadStory, PENDING or FAILED for a new download.
     */
    override fun downloadStory(item: DownloadStoryEntity): Single<DownloadProgressState> {
        return localDS.isStoryExist(item.id).flatMap {
            val downloadState = it.downloadState.getDownloadState()
            // Reuse the stored package only if it is complete and matches the expected checksum
            if(File(it.filePath).exists()) {
                // Both conditions must hold: a FINISHED record whose md5 differs from item.md5 is
                // downloaded again rather than reused.
                if((downloadState == DownloadState.FINISHED || downloadState == DownloadState.DOWNLOADED) && item.md5 == it.md5)
                   // The record is written again with the item's current data but the stored path
                   // and state, so the reused package keeps pointing at the existing files.
                   return@flatMap localDS.insertDownloadedStory(
                       item.mapToDTO("",it.filePath,it.downloadState,true)).toSingleDefault(
                            DownloadProgressState(
                                downloadState = it.downloadState.getDownloadState(),
                                itemId = item.id,
                                filePath = it.filePath
                        )
                   )

                else {
                    callDownloadStory(item)
                }
            }else {
                callDownloadStory(item)
            }
        }.onErrorResumeNext{
              callDownloadStory(item)
        }
    }

    private fun callDownloadStory(item: DownloadStoryEntity): Single<DownloadProgressState> {
        // Clears any entry the download manager holds for this id before a new request is queued
        // under the same id.
        downloadManager.remove(item.id)
        // The target file is named "<id>.zip" in the story directory, for example "abc.zip" for id
        // "abc".
        return  getFileOfItem(item.id).flatMap { file ->
            localDS.insertDownloadedStory(item.mapToDTO("",file.path,item.downloadState.name))
                .andThen(startDownload(item, file).flatMap {
                    Single.just(
                        DownloadProgressState(downloadState = DownloadState.PENDING,
                            itemId = item.id,
                            filePath = file.path
                        )
                    )
                }.onErrorResumeNext {
                    Single.just(
                        DownloadProgressState(
                            downloadState = DownloadState.FAILED,
                            itemId = item.id
                        )
                    )
                })

        }
    }

    /**
     * Removes the manager entry, deletes the old unpacked folder under the packages directory, and
     * then unzips the new package; the Boolean result of the unzip is dropped.
     */
    private fun onStoryDownloadFinished(id: String, event: DownloadEvent): Completable {
        downloadManager.remove(id)
      return  deletePreviousStory(id)
            .flatMapCompletable { _ ->
                unZipStory(id, event.filePath).ignoreElement()

            }
    }

    /**
     * On failure only the downloaded file is deleted; the database record keeps whatever state it
     * had.
     */
    private fun onStoryDownloadFailed(id: String, event: DownloadEvent): Completable {
        downloadManager.remove(id)
        return fileManagerRepository.deleteFile(event.filePath)
    }

    /**
     * Unpacks into the zip's own folder: for id "abc" and path ".../stories/abc.zip" the target is
     * ".../stories/". The zip is then deleted, and the record is stored as FINISHED with path
     * ".../stories/abc".
     */
    private fun unZipStory(id: String, pathOfItem: String): Single<Boolean> {
        return  if (File(pathOfItem).exists()) {
            FileNameSource.unzip(
                pathOfItem,
                pathOfItem.replace("$id.zip", "")
            )
                .flatMap {
                    fileManagerRepository.deleteFile(pathOfItem)
                        .andThen(
                            localDS.updateStory(id,
                                pathOfItem.replace(".zip", ""),
                                IDownloadManger.Status.FINISHED.name, true))
                        .toSingleDefault(true)

                }
        } else
            Single.error(Throwable())
    }

    /**
     * Emits whatever value the download manager returns for the queued request; callDownloadStory
     * ignores it and only checks for success.
     */
    private fun startDownload(item: DownloadStoryEntity, fileOfItem: File): Single<String> {
        return downloadManager.start(downloadsRemoteDS.getStoryRequest(item.id, fileOfItem, item.packageURL))
    }

    /**
     * Stops the transfer, then removes both the unpacked folder (the path without ".zip") and the
     * zip itself before reporting notDownloaded.
     */
    override fun stopStoryDownload(storyID: String): Single<DownloadProgressState> {
        downloadManager.stop(storyID)
        return  getFileOfItem(storyID).flatMap {
            fileManagerRepository.deleteFile(File(it.path.replace(".zip","")))
                .andThen(fileManagerRepository.deleteFile(it))
                .toSingleDefault(DownloadProgressState.notDownloaded)

        }
    }

    /**
     * Only the completion or error of the link request matters; the link itself is discarded.
     */
    override fun logDownload(storyID: String): Completable {
        return downloadsRemoteDS.getDownloadLink(storyID).ignoreElement()
    }

    override fun getDownloadStatus(itemID: String): Flowable<DownloadProgressState> {
        return downloadManager.getObservableItem(itemID)
            .map {
                it.mapToDownloadProgressState(itemID)
            }
    }

    override fun applyDownloadOperations(): Flowable<DownloadProgressState> {
         return handleDownloadOperations()
    }

    /**
     * Each event, apart from those with the CONTENT id, may first trigger finish or failure
     * handling; the original event is emitted afterwards.
     */
    private fun handleDownloadOperations(): Flowable<DownloadProgressState>{
        return downloadManager.getAllObservableItems().flatMap {
            if(it.itemId != CONTENT){
                // Normalises the status before comparison: STOPPED and NA count as FAILED, and
                // QUEUED counts as PENDING. Only the FINISHED check uses this value.
                val statusName = when(it.status) {
                    IDownloadManger.Status.STOPPED,
                    IDownloadManger.Status.NA-> IDownloadManger.Status.FAILED.name
                    IDownloadManger.Status.QUEUED-> IDownloadManger.Status.PENDING.name
                    else -> it.status.name
                }

                return@flatMap if (statusName == IDownloadManger.Status.FINISHED.name){
                    onStoryDownloadFinished(it.itemId, it).andThen(Flowable.just(it))
                } else if (it.status != IDownloadManger.Status.STOPPED
                    && it.status != IDownloadManger.Status.FAILED
                    && it.status != IDownloadManger.Status.NA) {

                    Flowable.just(it)
                } else{
                    onStoryDownloadFailed(it.itemId, it).andThen(Flowable.just(it))
                }

            }else{
                Flowable.just(it)
            }
        }.map {
            it.mapToDownloadProgressState(it.itemId)
        }
    }

    /**
     * Only the database row is removed; files on disk are left alone.
     */
    override fun deleteStoryRecord(storyID:String): Single<DownloadProgressState> {
        return  localDS.deleteStoryRecord(storyID)
            .toSingleDefault(DownloadProgressState(DownloadState.NOT_DOWNLOADED, itemId = storyID, filePath = ""))

    }

    override fun deleteStories(storiesIds: List<String>): Completable {
        return localDS.deleteStoriesRecords(storiesIds)
    }

    /**
     * Fills in a missing stored thumbnail from the story parameter before converting to an entity.
     */
    override fun getDownloadedStory(story: StoryParam): Single<DownloadStoryEntity> {
        return localDS.isStoryExist(story.id).flatMap {
            updateStoryThumb(it, story)
        }.map {
            it.mapToEntity()
        }
    }

    override fun getStorySettings(storyID: String): Single<StorySettingsEntity> {
        return localDS.getStorySettings(storyID).map { it.toEntity() }
    }

    /**
     * A null format yields a directory name such as "abc/", while the default yields "abc.zip".
     * Existing files are not replaced.
     */
    private fun getFileOfItem(label: String, format: String?  = "zip"): Single<File> {
        val fileFullName = if (format == null) {
            "$label/"
        } else {
            "$label.$format"
        }
        return fileManagerRepository.createFile(
            fileFullName = fileFullName,
            isExternal = isExternal,
            relativePath = FileNameSource.storyDirRelativePath,
            replaceIfExists = false)
    }

    /**
     * Emits true whether or not the recursive delete succeeded, so a missing folder never blocks
     * unzipping.
     */
    private fun deletePreviousStory(storyID: String): Single<Boolean>{
        return Single.create { emitter->
            val file = File(FileNameSource.BASE_READERS_STORAGE + "packages" + File.separator + storyID)
            file.deleteRecursively()
            emitter.onSuccess(true)
        }
    }

    private fun updateStoryThumb(storedStory: DownloadedStoryDTO, story: StoryParam) :
            Single<DownloadedStoryDTO> {
        // Updates only when the stored record has an id, lacks a thumbnail and the parameter has
        // one. The returned copy carries the new thumbnail without reading the record again.
        return  if (storedStory.storyID.isNotEmpty() && storedStory.thumbnail.isEmpty() && story.thumbnail.isNotEmpty())
            localDS.updateStoryThumb(story.id,story.thumbnail)
                .toSingleDefault(storedStory.copy(thumbnail = story.thumbnail))
        else Single.just(storedStory)
    }
    companion object{
        /**
         * Events with this item id skip finish and failure handling and are only mapped.
         */
        private const val CONTENT = "content"
        /**
         * Story files are always created in internal storage.
         */
        private const val isExternal = false
    }
}
