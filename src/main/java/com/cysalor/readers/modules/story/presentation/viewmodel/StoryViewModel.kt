/*
 * Asks the download-status use case about one story and publishes the result as a DownloadUIState
 * on storyStateEvent. Work runs on threadExecutor and results arrive on postExecutionThread; each
 * result is repacked into a DownloadProgressState, with 0 as its second argument, and mapped for
 * the UI. The subscription joins the inherited compositeDisposable, which is cleared in onCleared.
 */
package com.cysalor.readers.modules.story.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper.mapToUI
import com.cysalor.readers.modules.story.domain.interactor.GetStoryDownloadStatusUseCase
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import javax.inject.Inject
import timber.log.Timber

class StoryViewModel @Inject constructor(
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutor: ThreadExecutor,
    private val getStoryDownloadStatusUseCase: GetStoryDownloadStatusUseCase

) : CysalorViewModel(threadExecutor, postExecutionThread) {

    val storyStateEvent = MutableLiveData<DownloadUIState>()

    /**
     * Each call starts a separate subscription; errors are only logged, leaving storyStateEvent
     * unchanged.
     */
    fun getStoryStatus(story: StoryParam) {
        getStoryDownloadStatusUseCase.build(story)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({ res ->
                val still =
                    DownloadProgressState(
                        res.downloadState,
                        0,
                        res.id,
                        res.filePath
                    )
                // LiveData.value must be set on the main thread, so this relies on
                // postExecutionThread delivering there.
                storyStateEvent.value = still.mapToUI()
            }, { e ->
                Timber.d("StoryyError  " + e)
            }).addTo(compositeDisposable)
    }
}
