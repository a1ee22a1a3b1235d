/*
 * Loads home data and story details off the main thread and publishes each result or failure to a
 * pair of events the view observes. Each load builds its use case, switches threads with
 * applyAsyncSchedulers, and adds the subscription to compositeDisposable from the base class so it
 * is released with that class. Story details are mapped to StoryParam before delivery, and their
 * errors to ErrorUiModel, while home errors are passed on as the raw Throwable.
 */
package com.cysalor.readers.modules.home.presentation.viewmodel

import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.readers.modules.home.domain.entity.HomeEntity
import com.cysalor.readers.modules.home.domain.interactor.GetHomeUseCase
import com.cysalor.readers.modules.home.domain.interactor.GetStoryDetailsUseCase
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

@HomeScope
class HomeViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val getHomeData: GetHomeUseCase,
    private val getStoryDetails: GetStoryDetailsUseCase
) : CysalorViewModel(executorThread, postThreadExecution) {

    val homeDataSuccessEvent = SingleLiveEvent<HomeEntity>()
    val homeDataErrorLiveEvent = SingleLiveEvent<Throwable>()

    val storyDetailsDataSuccessEvent = SingleLiveEvent<StoryParam>()
    val storyDetailsErrorLiveEvent = SingleLiveEvent<ErrorUiModel>()

    /**
     * Repeated calls each start their own subscription, so results arrive in completion order
     * rather than call order.
     */
    fun getStoryDetails(storyId: String) {
        getStoryDetails.build(storyId)
            .map { it.toParam() }
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                // Assigning value directly is only allowed on the main thread, so this relies on
                // the result being delivered on postThreadExecution.
                storyDetailsDataSuccessEvent.value = it
            }, {
                storyDetailsErrorLiveEvent.value = it.getUiError()
            })
            .addTo(compositeDisposable)

    }

    /**
     * isFirstPage goes straight to the use case; the view gets the HomeEntity as returned, with no
     * mapping.
     */
    fun getHomeData(isFirstPage: Boolean) {
        getHomeData.build(isFirstPage)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                homeDataSuccessEvent.value = it
            }, {
                homeDataErrorLiveEvent.value = it
            })
            .addTo(compositeDisposable)
    }
}
