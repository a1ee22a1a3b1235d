package com.cysalor.networkmanager.data.source.remote

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.domain.excepation.NAException
import javax.inject.Inject

@PublishedApi
internal class TokenRemoteDS @Inject constructor(
    private val tokenCache: TokenCache,
    private val api: TokenService,
    private val gson: Gson
) {
    @Throws(NAException::class)
    fun getToken(
        naAuthNetwork: NAAuthNetwork?,
    ): String {
        var finalRespons: TokenResponse? =
            tokenCache.getToken(naAuthNetwork?.scope())
        // An expired token is removed and treated as absent, so a new one is requested below.
        if (finalRespons?.isExpire() == true) {
            tokenCache.removeToken(naAuthNetwork?.scope())
            finalRespons = null
        }
        if (finalRespons == null) {
            // Without an auth network the request is sent with empty params, and a null scope is
            // used for the cache.
            val task =
                api.executeGetToken(naAuthNetwork?.params() ?: emptyMap()).executeAndParseErrors()
                    .body()
            // A null body makes Gson return null, which ends in the NAException below.
            finalRespons = gson.fromJson(task as String?, TokenResponse::class.java)
        }
        if (finalRespons != null) {
            tokenCache.saveToken(naAuthNetwork?.scope(), finalRespons)
        }
        // Forms the header value "tokenType accessToken", e.g. "Bearer abc".
        val finalToken = finalRespons?.let { "${it.tokenType} ${it.accessToken}" }
            ?: throw NAException(NAException.Kind.UNEXPECTED, "Null Token Response")
        return finalToken
    }
}
