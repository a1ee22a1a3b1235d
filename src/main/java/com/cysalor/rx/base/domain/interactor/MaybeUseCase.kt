/*
 * Base for use cases that turn Params into a Maybe of Type.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.Maybe

abstract class MaybeUseCase<in Params, out Type> {

    abstract fun build(params: Params): Maybe<@UnsafeVariance Type>
}
