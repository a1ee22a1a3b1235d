/*
 * Base for use cases that turn Params into a Completable.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.Completable

abstract class CompletableUseCase<in Params> {

    abstract fun build(params: Params): Completable

}
