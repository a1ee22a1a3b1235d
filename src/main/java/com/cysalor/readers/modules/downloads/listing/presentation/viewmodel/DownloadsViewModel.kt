/*
 * Loads the downloaded stories and the details of one story through two use cases, then publishes
 * the results to observers through two live events. getDownloadsStory replaces its own disposable
 * container on each call, so only the latest list subscription stays active. Detail requests
 * instead build up in the base class's compositeDisposable. onCleared disposes the list
 * subscription before handing off to the base class.
 */
package com.cysalor.readers.modules.downloads.listing.presentation.viewmodel

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoriesUseCase
import com.cysalor.readers.modules.downloads.listing.domain.interactor.GetDownloadedStoryDetailsUseCase
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.param.mapper.toParam
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class DownloadsViewModel @Inject constructor(
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutor: ThreadExecutor,
    private val getDownloadedStoriesUseCase: GetDownloadedStoriesUseCase,
    private val getDownloadedStoryDetails: GetDownloadedStoryDetailsUseCase,
) : CysalorViewModel(threadExecutor, postExecutionThread) {

    val downloadsEvent = SingleLiveEvent<List<StoryEntity>>()
    val storyDetailsEvent = SingleLiveEvent<StoryParam>()


    /**
     * Kept apart from compositeDisposable so the download-list subscription is cleared on each
     * reload and in onCleared, before the base class clears its own.
     */
    private var downloadsComposite: CompositeDisposable? =
        null

    fun getDownloadsStory() {
        // Clearing first disposes the previous list subscription, so a repeated reload stops the
        // earlier stream from still posting to downloadsEvent.
        downloadsComposite?.clear()
        downloadsComposite = CompositeDisposable()
        getDownloadedStoriesUseCase.build(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .doOnNext {
                // Each emitted list is pushed here, which is why the success callback passed to
                // subscribe is empty.
                downloadsEvent.value = it
            }.subscribe({
            }, {
                // An error ends this stream and is only logged, so downloadsEvent keeps the last
                // list it received.
                Timber.e(it)
            }).addTo(downloadsComposite!!)
    }

    fun getStoryDetails(id: String) {
        getDownloadedStoryDetails.build(id)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({
                // The entity is mapped to a StoryParam before it is published to observers.
                storyDetailsEvent.value = it.toParam()
            }, {
            }).addTo(compositeDisposable)
    }


    override fun onCleared() {
        downloadsComposite?.clear()
        super.onCleared()
    }

}
