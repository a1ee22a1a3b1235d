/*
 * Runs use cases that take no real parameters: each builds its Completable, Single or Flowable
 * with Unit and passes it through applyAsyncSchedulers with the caller's executor and
 * post-execution thread.
 */
package com.cysalor.rx.extension

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The in Unit bound admits use cases typed with Unit or any supertype of it, so passing Unit to
 * build compiles.
 */
fun CompletableUseCase<in Unit>.fireAsync(executor: ThreadExecutor,
                                          postExecutor: PostExecutionThread): Completable {
    return this.build(Unit).applyAsyncSchedulers(executor, postExecutor)
}

/**
 * T: Any keeps emitted items non-null, as RxJava 2 rejects null values.
 */
fun <T: Any> SingleUseCase<in Unit, T>.fireAsync(executor: ThreadExecutor,
                                                 postExecutor: PostExecutionThread): Single<T> {
    return this.build(Unit).applyAsyncSchedulers(executor, postExecutor)
}

fun <T: Any> FlowableUseCase<in Unit, T>.fireAsync(executor: ThreadExecutor,
                                                 postExecutor: PostExecutionThread): Flowable<T> {
    return this.build(Unit).applyAsyncSchedulers(executor, postExecutor)
}
