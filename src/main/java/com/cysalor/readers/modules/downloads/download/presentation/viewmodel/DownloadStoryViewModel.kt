/*
 * Drives one story's download control: a tap goes through callStoryAction, which opens, downloads
 * or stops the story depending on the state last written to downloadStateEvent. A download first
 * requests the content package in downloadContentWithStory and starts the story download only once
 * that reports Downloaded. Content progress goes to downloadContentStateEvent and story progress
 * to downloadStateEvent, and mapToContentStatus links the two. init should run first to start the
 * long-lived observers, clear incomplete downloads and request content updates. Story status
 * observation has its own downloadDisposable, so stopStoryDownloadObservations can end it while
 * the other subscriptions, kept in getCompositeDisposable(), keep running.
 */
package com.cysalor.readers.modules.downloads.download.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.base.domain.interactor.DownloadContentUpdatesUseCase
import com.cysalor.readers.modules.downloads.base.domain.interactor.GetStoryPathsUseCase
import com.cysalor.readers.modules.downloads.base.domain.interactor.ObserveContentDownloadStatusUseCase
import com.cysalor.readers.modules.downloads.base.domain.interactor.RemoveAllInCompletedDownloadsUseCase
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.StoryPathsEntity
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryLogUseCase
import com.cysalor.readers.modules.downloads.download.domain.interactor.DownloadStoryUseCase
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveDownloadUseCase
import com.cysalor.readers.modules.downloads.download.domain.interactor.ObserveStoryDownloadStatusUseCase
import com.cysalor.readers.modules.downloads.download.domain.interactor.StopStoryDownloadUseCase
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper.toEntity
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper.mapToUI
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class DownloadStoryViewModel @Inject constructor(
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutor: ThreadExecutor,
    private val observeStoryDownloadStatusUseCase: ObserveStoryDownloadStatusUseCase,
    private val downloadStoryUseCase: DownloadStoryUseCase,
    private val downloadContentUpdatesUseCase: DownloadContentUpdatesUseCase,
    private val stopStoryDownloadUseCase: StopStoryDownloadUseCase,
    private val getStoryPathsUseCase: GetStoryPathsUseCase,
    private val observeDownloadUseCase: ObserveDownloadUseCase,
    private val downloadStoryLogUseCase: DownloadStoryLogUseCase,
    private val observeContentDownloadStatusUseCase: ObserveContentDownloadStatusUseCase,
    private val removeAllInCompletedDownloadsUseCase: RemoveAllInCompletedDownloadsUseCase

) : CysalorViewModel(threadExecutor, postExecutionThread) {

    /**
     * Holds only the story status subscription from observeStatus; it is created there on demand
     * and cleared and nulled by stopStoryDownloadObservations, so the next observeStatus starts a
     * fresh container.
     */
    var downloadDisposable: CompositeDisposable? = null
    /**
     * Set when the status subscription starts, and reset by stopDownload and by a status error.
     */
    private var isSubscribed: Boolean = false

    /**
     * The story's own state: callStoryAction branches on it, and download reads its filePath and
     * maps it through getState.
     */
    val downloadStateEvent: MutableLiveData<DownloadUIState> = MutableLiveData()

    /**
     * While this holds Pending, downloadContent refuses to start another content request.
     */
    val downloadContentStateEvent: MutableLiveData<DownloadUIState> = MutableLiveData()

    /**
     * Carries the resolved story paths once openStory succeeds.
     */
    val onOpenStoryEvent: SingleLiveEvent<StoryPathsEntity> by lazy { SingleLiveEvent<StoryPathsEntity>() }

    /**
     * True from a tap on a downloaded story until openStory's path lookup succeeds or fails.
     */
    val loadingEvent = MutableLiveData<Boolean>()

    /**
     * The observers are subscribed before downloadContent(null), which builds its request with a
     * null ContentEntity because there is no story.
     */
    fun init() {
        applyStoriesDownloadOperations()
        requestContentDownloadObservations()
        removeAllInCompletedDownloads()
        downloadContent(null)

    }

    private fun applyStoriesDownloadOperations() {
        // retry() resubscribes after every error with no limit, so this observer stays alive; its
        // items are ignored.
        observeDownloadUseCase.build(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .retry()
            .subscribe({

            }, {})
            .addTo(getCompositeDisposable())
    }

    private fun downloadContentWithStory(storyParam: StoryParam, isUpdate: Boolean) {
        downloadContentUpdatesUseCase.build(getContentEntity(storyParam))
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .map { it.mapToUI() }
            .doOnSubscribe { downloadContentStateEvent.value = DownloadUIState.Pending("") }
            .doOnNext {
                // Only a Downloaded content result starts the story download; any other state,
                // such as Downloading, goes to mapToContentStatus, which shows it as Pending.
                if (it is DownloadUIState.Downloaded) {
                    download(storyParam, isUpdate)
                } else {
                    mapToContentStatus(it)
                }
            }
            .subscribe({
            }, {
                Timber.d(it)
                // The content can't be had, so the story can't download: its Pending ends in a failure.
                downloadContentStateEvent.value = DownloadUIState.NotDownloaded("")
                downloadStateEvent.value = DownloadUIState.Failed(itemId = storyParam.id)
            })
            .addTo(getCompositeDisposable())

    }

    fun downloadContent(param: StoryParam?) {
        // Pending is set in doOnSubscribe and replaced only through mapToContentStatus or the
        // error branch, so a second call during a running request returns here.
        if (downloadContentStateEvent.value is DownloadUIState.Pending) return
        // A local story needs no content package; a null param still runs the general request.
        if (param == null || !param.isLocalStory) {
            downloadContentUpdatesUseCase.build(getContentEntity(param))
                .applyAsyncSchedulers(threadExecutor, postExecutionThread)
                .map { it.mapToUI() }
                .doOnSubscribe { downloadContentStateEvent.value = DownloadUIState.Pending("") }
                .doOnNext {
                    mapToContentStatus(it)
                }
                .subscribe({
                }, {
                    Timber.d(it)
                    // Nothing runs any more, so the Pending ends and the story's own state shows again.
                    downloadContentStateEvent.value = DownloadUIState.NotDownloaded("")
                    mapToContentStatus(DownloadUIState.Failed(itemId = ""))
                })
                .addTo(getCompositeDisposable())
        }
    }

    /**
     * Keeps the content state in sync with content downloads started anywhere, using the same
     * mapping as the request paths.
     */
    private fun requestContentDownloadObservations() {
        observeContentDownloadStatusUseCase.build(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .map { it.mapToUI() }
            .doOnNext { mapToContentStatus(it) }
            .subscribe({}, { Timber.e(it) })
            .addTo(getCompositeDisposable())

    }

    /**
     * On success the stop result's own mapped state replaces the Downloading state; on error the
     * story is marked Failed.
     */
    private fun stopDownload(id: String) {
        isSubscribed = false
        stopStoryDownloadUseCase.build(id)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({ downloadStateEvent.value = it.mapToUI() }, {
                downloadStateEvent.value = DownloadUIState.Failed(itemId = id)
            })
            .addTo(getCompositeDisposable())
    }


    /**
     * Runs from init; both success and error are ignored.
     */
    fun removeAllInCompletedDownloads() {
        removeAllInCompletedDownloadsUseCase.build(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                {

                },
                {

                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun download(storyParam: StoryParam, isUpdate: Boolean) {
        // The log request is fired independently, and its outcome does not affect the download.
        logDownloadStory(storyParam.id)

        // The entity takes the current filePath, or an empty string when there is none. The !!
        // relies on callStoryAction having matched a non-null state before this runs. Example:
        // from HasUpdate the state becomes FINISHED with isUpdate true.
        val downloadStoryEntity = storyParam.toEntity(
            downloadStateEvent.value?.filePath ?: "",
            getState(downloadStateEvent.value!!),
            isUpdate
        )

        // Each progress item replaces the story state; an error marks the story Failed.
        downloadStoryUseCase.build(downloadStoryEntity)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                { onDownloadProgressState(it) },
                { downloadStateEvent.value = DownloadUIState.Failed(itemId = storyParam.id) }
            )
            .addTo(getCompositeDisposable())
    }

    private fun logDownloadStory(storyID: String) {
        downloadStoryLogUseCase.build(storyID)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({}, {})
            .addTo(getCompositeDisposable())
    }

    private fun onDownloadProgressState(state: DownloadProgressState) {
        downloadStateEvent.value = state.mapToUI()
    }

    /**
     * This subscription goes into downloadDisposable rather than the shared composite, so it can
     * be stopped alone.
     */
    private fun observeStatus(storyId: String) {
        if (downloadDisposable == null) {
            downloadDisposable = CompositeDisposable()
        }
        observeStoryDownloadStatusUseCase.build(storyId)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .doOnSubscribe { isSubscribed = true }
            .map { it.mapToUI() }
            .subscribe({
                // A pending update is kept when the status reports not downloaded or failed
                if ((downloadStateEvent.value is DownloadUIState.HasUpdate) && (it is DownloadUIState.NotDownloaded || it is DownloadUIState.Failed)) {
                    // Setting the current value again notifies observers while keeping HasUpdate.
                    downloadStateEvent.value = downloadStateEvent.value
                } else {
                    downloadStateEvent.value = it
                }

            }, {
                isSubscribed = false
                Timber.e(it)
            })
            .addTo(downloadDisposable!!)
    }

    /**
     * Downloaded needs no further status tracking, so only other states start observeStatus.
     */
    fun setStoryState(storyID: String, uiState: DownloadUIState) {
        downloadStateEvent.value = uiState
        if (uiState !is DownloadUIState.Downloaded)
            observeStatus(storyID)
    }

    fun callStoryAction(param: StoryParam) {
        // A null state or Pending reaches the else branch and does nothing.
        when (downloadStateEvent.value) {
            is DownloadUIState.Downloaded,
            is DownloadUIState.AlreadyDownloaded
            -> {
                loadingEvent.value = true
                openStory(param.id)
            }

            is DownloadUIState.Failed,
            is DownloadUIState.NotDownloaded,
            is DownloadUIState.HasUpdate
            -> {
                // The update flag is true only when the tap came from HasUpdate; Failed and
                // NotDownloaded start a fresh download.
                downloadContentWithStory(param, downloadStateEvent.value is DownloadUIState.HasUpdate)
            }
            is DownloadUIState.Downloading
            -> {
                stopDownload(param.id)
            }
            else -> {}
        }
    }

    /**
     * Opening needs the stored paths; success clears the loading flag before emitting them.
     */
    private fun openStory(id: String) {
        getStoryPathsUseCase.build(id)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                {
                    loadingEvent.value = false
                    onOpenStoryEvent.value = it
                },
                {
                    // When the paths cannot be read, the story is stopped and marked Failed so the
                    // next tap downloads it again.
                    stopDownload(id)
                    loadingEvent.value = false
                    downloadStateEvent.value = DownloadUIState.Failed(itemId = id)
                }
            )
            .addTo(getCompositeDisposable())
    }


    // Finished or failed content re-emits the story state; downloading content shows as pending
    private fun mapToContentStatus(contentState: DownloadUIState) {
        // Example: content Downloading sets the content state to Pending; content Failed with a
        // story state of HasUpdate re-emits HasUpdate to story observers.
        when (contentState) {
            is DownloadUIState.Downloaded,
            is DownloadUIState.Failed,
            is DownloadUIState.AlreadyDownloaded -> {
                // With no story state yet, the content state alone is set to NotDownloaded so its
                // Pending ends.
                if (downloadStateEvent.value == null) {
                    downloadContentStateEvent.value = DownloadUIState.NotDownloaded("")
                } else {
                    // Re-emitting the unchanged story value tells its observers to redraw from the
                    // story state.
                    downloadStateEvent.value = downloadStateEvent.value
                }
            }
            is DownloadUIState.Downloading -> {
                downloadContentStateEvent.value = DownloadUIState.Pending("")
            }
            else -> {
                // Remaining states, such as NotDownloaded, are shown on the content state as they
                // are.
                downloadContentStateEvent.value = contentState
            }
        }
    }

    /**
     * clear() ends the status subscription, and nulling the field makes observeStatus create a new
     * container next time.
     */
    fun stopStoryDownloadObservations() {
        with(downloadDisposable) {
            this?.clear()
        }
        downloadDisposable = null
    }

    private fun getContentEntity(storyParam: StoryParam?): ContentEntity? {
        // A null param gives a null entity, which downloadContent(null) passes on for the general
        // update request. Otherwise the entity carries the story's content checksum and URL with a
        // NOT_DOWNLOADED state.
        return if (storyParam == null) null
        else ContentEntity(
            "content",
            "",
            DownloadState.NOT_DOWNLOADED,
            storyParam.contentMd5,
            storyParam.contentURL
        )
    }

    fun setDownloadedStatus(event: DownloadUIState) {
        // A null itemId or filePath on the event becomes an empty string.
        downloadStateEvent.value = DownloadUIState.Downloaded(null, event.itemId ?: "", event.filePath ?: "")

    }

    /**
     * Maps the UI state to the stored state sent with a download. Example: Downloading gives
     * FINISHED, Pending gives PENDING, and NotDownloaded falls to NOT_DOWNLOADED.
     */
    private fun getState(uiState: DownloadUIState): DownloadState {
        return when (uiState) {
            is DownloadUIState.Downloading,
            is DownloadUIState.AlreadyDownloaded,
            is DownloadUIState.HasUpdate -> {
                // Downloading, AlreadyDownloaded and HasUpdate all map to FINISHED.
                DownloadState.FINISHED
            }
            is DownloadUIState.Failed -> {
                DownloadState.FAILED
            }
            is DownloadUIState.Pending -> {
                DownloadState.PENDING
            }
            else -> {
                DownloadState.NOT_DOWNLOADED
            }

        }

    }
}
