/*
 * Base for use cases that turn Params into a Single of Type.
 */
package com.cysalor.rx.base.domain.interactor

import io.reactivex.Single

abstract class SingleUseCase<in Params, out Type> {

    abstract fun build(params: Params): Single<@UnsafeVariance Type>
}
