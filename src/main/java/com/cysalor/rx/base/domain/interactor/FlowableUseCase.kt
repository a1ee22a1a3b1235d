/*
 * Base for use cases that turn Params into a Flowable of Type.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.Flowable

abstract class FlowableUseCase<in Params, out Type> {

    abstract fun build(params: Params): Flowable<@UnsafeVariance Type>
}
