/*
 * Base for use cases whose build maps Params straight to a Type value.
 */
package com.cysalor.rx.base.domain.interactor

abstract class UseCase<in Params, out Type>{

    abstract fun build(params: Params): Type
}
