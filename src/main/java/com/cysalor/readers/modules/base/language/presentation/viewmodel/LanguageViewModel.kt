/*
 * ViewModel that loads the saved language into selectedLanguage and saves a chosen language by its
 * code. It runs both use cases with the injected executors and adds each subscription to the
 * inherited compositeDisposable.
 */
package com.cysalor.readers.modules.base.language.presentation.viewmodel

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.base.language.domain.interactor.SaveLanguageUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val saveLanguageUseCase: SaveLanguageUseCase,
    private val getLanguageUseCase: GetLanguageUseCase
) :
    CysalorViewModel(executorThread, postThreadExecution) {

    /**
     * Set only when getDefaultLanguage succeeds; a failed read leaves it unset, because the error
     * handler is empty.
     */
    val selectedLanguage: SingleLiveEvent<LanguageEnum> = SingleLiveEvent()

    fun getDefaultLanguage() {
        getLanguageUseCase.build(Unit)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({ language -> selectedLanguage.value = language }, { })
            .addTo(compositeDisposable)
    }

    fun saveLanguage(language: LanguageEnum) {
        // The Boolean result and any error are dropped, and selectedLanguage is not updated here.
        saveLanguageUseCase.build(language.code)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe(
                {},
                {}
            )
            .addTo(compositeDisposable)
    }
}
