/*
 * AndroidViewModel base that collects Rx subscriptions in one CompositeDisposable, filled through
 * addDisposable or the protected field, and disposes them all when the ViewModel is cleared.
 */
package com.cysalor.rx.base.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class CysalorAndroidViewModel(
    application: Application,
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : AndroidViewModel(application) {


    protected val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * clear disposes every member yet keeps the container reusable, unlike dispose.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


}
