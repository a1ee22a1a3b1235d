/*
 * Produces an authorization value for the scope of the given NAAuthNetwork. An unexpired cached
 * TokenResponse is reused; otherwise TokenService is called with the network's params and the body
 * is parsed with Gson. The token is saved to TokenCache before it is formatted.
 */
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
        var tokenResponse: TokenResponse? =
            tokenCache.getToken(naAuthNetwork?.scope())
        // An expired token is evicted and cleared so that the fetch below runs.
        if (tokenResponse?.isExpire() == true) {
            tokenCache.removeToken(naAuthNetwork?.scope())
            tokenResponse = null
        }
        if (tokenResponse == null) {
            val body =
                api.executeGetToken(naAuthNetwork?.params() ?: emptyMap()).executeAndParseErrors()
                    .body()
            tokenResponse = gson.fromJson(body, TokenResponse::class.java)
        }
        if (tokenResponse != null) {
            tokenCache.saveToken(naAuthNetwork?.scope(), tokenResponse)
        }
        // For tokenType Bearer and accessToken abc this yields "Bearer abc"; a null parse result
        // throws instead.
        return tokenResponse?.let { "${it.tokenType} ${it.accessToken}" }
            ?: throw NAException(NAException.Kind.UNEXPECTED, "Null Token Response")
    }
}
