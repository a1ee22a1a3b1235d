/*
 * Wraps a token fetch for the given auth scope in an RxJava Single so callers choose when and on
 * which scheduler it runs.
 */
package com.cysalor.networkmanager.domain.usecase

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS

import io.reactivex.Single

import javax.inject.Inject

class GetTokenUseCase @Inject internal constructor(private val tokenRemoteDS: TokenRemoteDS) {
    fun build(param: NAAuthNetwork): Single<String> {
        // fromCallable defers getToken until subscription, so nothing is fetched at build time; a
        // thrown exception reaches onError.
        return Single.fromCallable {
            tokenRemoteDS.getToken(param)
        }
    }

}
