/*
 * Answers network availability once, through the single-value use case contract.
 */
package com.cysalor.rx.domain

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.data.NetworkChecker

import io.reactivex.Single

import javax.inject.Inject

class GetNetworkStatusUseCase @Inject constructor(private val networkChecker: NetworkChecker) : SingleUseCase<Unit, Boolean>() {

    override fun build(params: Unit): Single<Boolean> {
        // Takes the first value NetworkChecker emits, or signals an error if its stream completes
        // empty.
        return networkChecker.isNetworkAvailable().firstOrError()
    }
}
