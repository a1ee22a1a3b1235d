/*
 * ViewModel base that collects Rx subscriptions in one CompositeDisposable and disposes them all
 * in onCleared; subclasses add them through addDisposable or the field directly.
 */
package com.cysalor.rx.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class CysalorViewModel(
    private val executor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : ViewModel() {


    protected val compositeDisposable = CompositeDisposable()

    /**
     * The property getter already has the JVM name getCompositeDisposable, so this function is
     * renamed to avoid a signature clash.
     */
    @JvmName("compositeDisposableOf") protected fun getCompositeDisposable() = compositeDisposable

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


}
