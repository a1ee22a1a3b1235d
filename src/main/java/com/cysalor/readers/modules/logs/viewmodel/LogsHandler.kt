/*
 * Runs event writes in the background. Each call builds a use case's Completable, subscribes it on
 * one shared single-thread scheduler and keeps the subscription in a composite. Because the
 * handler is a singleton with one worker thread, local and remote writes from anywhere run one at
 * a time, in the order submitted.
 */
package com.cysalor.readers.modules.logs.viewmodel

import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.interactor.AddLogLocalUseCase
import com.cysalor.readers.modules.logs.domain.interactor.AddLogUseCase

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogsHandler @Inject constructor(
    private val addLogLocalUseCase: AddLogLocalUseCase,
    private val addLogUseCase: AddLogUseCase
) {

    /**
     * Created on the first call to either method and shared by both.
     */
    private val singleScheduler: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }
    private val composite = CompositeDisposable()

    fun logLocally(log: LogEntity) {

        addLogLocalUseCase
            .build(log)
            .subscribeOn(singleScheduler)
            .subscribe({ }, { })
            .addTo(composite)

    }

    fun logRemotely(log: LogEntity) {

        addLogUseCase
            .build(log)
            .subscribeOn(singleScheduler)
            .subscribe({ }, {  })
            .addTo(composite)

    }

}
