/*
 * Holds the profile form state (name, birth year, language) in single-fire live events, loads
 * defaults and stored user data through use cases, and saves the form back. Each use-case call is
 * built, run on the executor thread with results delivered on the post-execution thread, and its
 * disposable added to compositeDisposable. isAllDataEntered compares the form against
 * userInfoLiveEvent, so getUserData must deliver before edits count as changes. changeBackGround
 * separately cycles an image index on a timer.
 */
package com.cysalor.readers.modules.profile.presentation.viewmodel

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.profile.di.ProfileScope
import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase
import com.cysalor.readers.modules.profile.domain.interactor.GetYearsUseCase
import com.cysalor.readers.modules.profile.domain.interactor.SaveUserDataUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ProfileScope
class ProfileViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val saveUserDataUseCase: SaveUserDataUseCase,
    private val getProfileDataUseCase: GetUserDataUseCase,
    private val getYearsUseCase: GetYearsUseCase,
    private val getLanguageUseCase: GetLanguageUseCase
) : CysalorViewModel(executorThread, postThreadExecution) {
    /**
     * Cycles through 0, 1, 2 and wraps; only getCurrentImageIndex reads or updates it.
     */
    private var currentImageIndex: Int = 0
    val selectedYear = SingleLiveEvent<Int>()
    val userName = SingleLiveEvent<String>()
    private var defaultLang: LanguageEnum = LanguageEnum.ENGLISH
    val selectedLanguage = SingleLiveEvent<LanguageEnum>()
    val changeImage = SingleLiveEvent<Pair<Int, Boolean>>()
    val successDataSaved = SingleLiveEvent<Boolean>()
    val calendarYears = SingleLiveEvent<List<Int>>()
    val userInfoLiveEvent = SingleLiveEvent<UserEntity>()

    companion object {
        private const val SPLASH_TIME = 5000L
    }

    fun setSelectedLanguage(language: LanguageEnum) {
        selectedLanguage.value = language

    }

    fun getDefaultLang() = defaultLang

    /**
     * Stores the loaded language in defaultLang as well as publishing it, so getDefaultLang
     * returns ENGLISH until this succeeds; errors are ignored.
     */
    fun getDefaultLanguage() {
        getLanguageUseCase.build(Unit)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                defaultLang = it
                selectedLanguage.setValue(defaultLang)

            }, {

            }).addTo(compositeDisposable)

    }

    fun getYears() {
        getYearsUseCase.build(Unit)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                calendarYears.postValue(it)
            }, {
            }).addTo(compositeDisposable)

    }

    /**
     * selectedYear must hold a value before this call, or the !! throws before the use case is
     * built; a missing name or language is sent as an empty string.
     */
    fun saveUserData() {
        saveUserDataUseCase.build(
            UserParams(
                userName.value ?: "",
                selectedYear.value!!,
                selectedLanguage.value?.code ?: ""
            )
        )
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                successDataSaved.postValue(it)
            }, {
                // Any error is reported as false, the same as an unsuccessful save.
                successDataSaved.postValue(false)
            }).addTo(compositeDisposable)


    }


    /**
     * Emits every 5000 ms with the first tick after 5 s, on the post-execution scheduler for both
     * work and delivery; each call starts another timer that runs until compositeDisposable is
     * cleared.
     */
    fun changeBackGround() {
        Observable.interval(SPLASH_TIME, TimeUnit.MILLISECONDS)
            .applyAsyncSchedulers(postThreadExecution.scheduler, postThreadExecution)
            .subscribe({
                changeImage.postValue(getCurrentImageIndex())
            }, {
                Timber.d("Here" + "IS" + "THE" + "MESSAGE" + it.message)
            }).addTo(compositeDisposable)

    }


    fun getUserData() {
        getProfileDataUseCase.build(Unit)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                userInfoLiveEvent.postValue(it)
            }, {
            }).addTo(compositeDisposable)
    }


    /**
     * True only with a non-blank name plus, on first entry, a selected year, or otherwise a
     * difference from the loaded user data.
     */
    fun isAllDataEntered(isFirst: Boolean): Boolean {
        return if (userName.value?.isNotBlank() == true) {
            if (isFirst) {
                if (selectedYear.value != null && !userName.value.isNullOrBlank()) {
                    return true
                }
            } else {
                if (!isDataUnchanged()) {
                    return true
                }
            }
            false
        } else false
    }

    /**
     * Example: index 0 gives (1, true), 1 gives (2, true), and 2 resets to (0, false), so false
     * marks the wrap back to the start.
     */
    private fun getCurrentImageIndex(): Pair<Int, Boolean> {

        return if (currentImageIndex == 2) {
            currentImageIndex = 0
            Pair(currentImageIndex, false)
        } else {
            Pair(++currentImageIndex, true)

        }

    }

    /**
     * Before any user data is loaded the right-hand sides are null, so a non-blank name already
     * counts as a change.
     */
    private fun isDataUnchanged(): Boolean {
        return userName.value == userInfoLiveEvent.value?.userName
                && selectedYear.value == userInfoLiveEvent.value?.birthDate?.toInt()
                && selectedLanguage.value == userInfoLiveEvent.value?.lang
    }

}
