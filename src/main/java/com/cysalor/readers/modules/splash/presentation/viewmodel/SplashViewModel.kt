/*
 * Decides where the splash screen leads. It requests user data, waits SPLASH_TIME, then posts true
 * on success or false on error to isLoggedInLiveData, which SplashActivity observes.
 */
package com.cysalor.readers.modules.splash.presentation.viewmodel

import com.cysalor.readers.modules.profile.domain.interactor.GetUserDataUseCase
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val getUserDataUseCase: GetUserDataUseCase) :
    CysalorViewModel(threadExecutor, postExecutionThread) {
  companion object {
    private const val SPLASH_TIME = 3000L
  }
  
  val isLoggedInLiveData = SingleLiveEvent<Boolean>()
  
  fun isLoggedIn() {
    // A successful result is held back 3000 ms after the load finishes; the subscription goes into
    // compositeDisposable from the base class.
    getUserDataUseCase.build(Unit)
      .delay(SPLASH_TIME, TimeUnit.MILLISECONDS)
      .applyAsyncSchedulers(threadExecutor, postExecutionThread)
      .subscribe({
        isLoggedInLiveData.value = true
      }, {
        isLoggedInLiveData.value = false
      })
      .addTo(compositeDisposable)
  }
  
}
