/*
 * Loads contributor data, story details and the current language through Rx use cases, and reports
 * the results through single-fire live events. Each request is built, run with
 * applyAsyncSchedulers on the given executor and post-execution thread, and its subscription is
 * added to compositeDisposable. Success and failure go to separate events in a pair, so observers
 * must watch both events. The language lookup starts from init and only updates lastLanguage.
 */
package com.cysalor.readers.modules.contributor.presentation.viewmodel

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.contributor.domain.entity.ContributorEntity
import com.cysalor.readers.modules.contributor.domain.interactor.GetContributorUseCase
import com.cysalor.readers.modules.contributor.domain.interactor.GetStoryUseCase
import com.cysalor.readers.modules.home.presentation.uimodel.ErrorUiModel
import com.cysalor.readers.modules.home.presentation.uimodel.getUiError
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.param.mapper.toParam
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

import javax.inject.Inject

class ContributorsViewModel
@Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getStoryUseCase: GetStoryUseCase,
    private val getContributerUseCase: GetContributorUseCase
) : CysalorViewModel(threadExecutor, postExecutionThread) {


    // Fires once for each successful lookup with the use case's ContributorEntity; failures arrive
    // as a raw Throwable in the error event below.
    val contributerDataSuccessEvent = SingleLiveEvent<ContributorEntity>()
    val contributerDataErrorLiveEvent = SingleLiveEvent<Throwable>()
    // Replaced when the language lookup succeeds; until then, or after a failed lookup, it is
    // English, as the repositories fall back to.
    var lastLanguage: LanguageEnum = LanguageEnum.ENGLISH
        private set

    val storyDetailsDataSuccessEvent = SingleLiveEvent<StoryParam>()
    // Receives the failure already mapped by getUiError, unlike the contributor error event, which
    // carries the raw Throwable.
    val storyDetailsErrorLiveEvent = SingleLiveEvent<ErrorUiModel>()

    init {
        getLanguage()
    }

    fun getLanguage() {
        // The error handler is empty, so a failure leaves lastLanguage English with no event
        // emitted.
        getLanguageUseCase.build(Unit).applyAsyncSchedulers(
            threadExecutor,
            postExecutionThread
        ).subscribe(
            { lastLanguage = it },
            {  })
            .addTo(compositeDisposable)
    }

    // A second call while a request is running starts another subscription; both deliver to the
    // same events, in whatever order they finish.
    fun getContributerData(contributerId: String) {
        getContributerUseCase.build(contributerId).applyAsyncSchedulers(
            threadExecutor,
            postExecutionThread
        ).subscribe(
            { contributerDataSuccessEvent.value = it },
            { contributerDataErrorLiveEvent.value = it }
        ).addTo(compositeDisposable)
    }

    fun getStoryDetails(storyId: String) {
        // An exception thrown by toParam reaches the error callback in the same way as a use-case
        // failure.
        getStoryUseCase.build(storyId).map { it.toParam() }.applyAsyncSchedulers(
            threadExecutor,
            postExecutionThread
        ).subscribe(
            { storyDetailsDataSuccessEvent.value = it },
            { storyDetailsErrorLiveEvent.value = it.getUiError() }
        ).addTo(compositeDisposable)
    }
}
