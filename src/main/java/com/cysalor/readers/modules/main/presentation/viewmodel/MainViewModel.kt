/*
 * Holds main-screen state for the view to observe: the selected menu item, user data and language
 * changes. Construction subscribes to the language use case at once, while the view must call
 * getUserData to load the user. Both subscriptions run on the executor thread, deliver on the
 * post-execution thread and are held in the base class's compositeDisposable. Their error handlers
 * are empty, so a failure posts nothing.
 */
package com.cysalor.readers.modules.main.presentation.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.home.domain.entity.MenuEnum
import com.cysalor.readers.modules.home.presentation.uimodel.MenuUIModel
import com.cysalor.readers.modules.home.presentation.uimodel.updateMenuView
import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import javax.inject.Inject

class MainViewModel @Inject constructor(
        private val executorThread: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        private val getUserDataUseCase: GetUserDataUseCase,
        private val getLanguageUseCase: GetLanguageUseCase
) : CysalorViewModel(executorThread, postExecutionThread), LifecycleObserver {
    val menuSelectLiveEvent = SingleLiveEvent<MenuUIModel>()
    /**
     * This is a plain MutableLiveData, so the latest language is kept and redelivered to new
     * observers.
     */
    val languageChangedLiveEvent = MutableLiveData<LanguageEnum>()
    val closePopupLiveEvent = SingleLiveEvent<Unit>()
    /**
     * Unset until the first successful language emission; getLastLanguage gives English until
     * then.
     */
    private lateinit var lastLanguage: LanguageEnum
    val userInfoData = SingleLiveEvent<UserEntity>()
    init {
        getLanguage()

    }
    fun getLastLanguage() = if (::lastLanguage.isInitialized) lastLanguage else LanguageEnum.ENGLISH
    fun selectMenuItem(menuItem: MenuEnum) {
        // Posts whatever updateMenuView builds for the chosen item.
        menuSelectLiveEvent.value = updateMenuView(menuItem)
    }

    /**
     * function to get  user selected language then emit the last language changed only if it has been initialized before
     */
    fun getLanguage() {
        getLanguageUseCase.build(Unit)
                .applyAsyncSchedulers(executorThread, postExecutionThread)
                .subscribe({
                    // The first emission only records the language, so the initial value never
                    // fires a change event; later emissions post only when they differ from the
                    // stored one. The check must come before the assignment below, or the
                    // comparison would always see equal values.
                    if (::lastLanguage.isInitialized) {
                        if (getLastLanguage() != it)
                            languageChangedLiveEvent.value = it
                    }
                    lastLanguage = it
                }, {

                })
                .addTo(compositeDisposable)
    }

    fun getUserData() {
        getUserDataUseCase.build(Unit)
                .applyAsyncSchedulers(executorThread, postExecutionThread)
                .subscribe({ userEntity ->
                    userInfoData.value = userEntity
                }, {

                })
                .addTo(compositeDisposable)
    }
}
