package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.domain.excepation.NAException
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class OkhttpAuthenticator @Inject constructor(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS
) : Authenticator {

    /**
     * OkHttp calls this after a 401 response. Returning a request retries with a fresh token.
     * Returning null stops retrying and hands the 401 to the caller, as happens when the retry
     * itself was refused.
     */
    @Throws(NAException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse?.code == 401) return null
        val request = response.request
        val builder = request.newBuilder()
        // addHeader appends rather than replaces, so the old Authorization value is removed first
        // to leave exactly one on the retry.
        builder.removeHeader(OAUTH_AUTH_HEADER_KEY)
        val url = response.request.url.toString()
        //get bearer token
        val naAuthNetwork: NAAuthNetwork = naAuthNetworkLocalDS.getNaAuthNetwork(url)
        val bearerToken = tokenRemoteDS.getToken(naAuthNetwork)
        return if (bearerToken != null) {
            // The token string becomes the whole header value, with nothing prepended.
            builder.addHeader(OAUTH_AUTH_HEADER_KEY, bearerToken)
            builder.build()
        } else null
    }

    companion object {
        private const val OAUTH_AUTH_HEADER_KEY = "Authorization"
    }
}
