/*
 * For each request, looks up its url in NaAuthNetworkLocalDS and, on a hit, asks TokenRemoteDS for
 * the header value before sending.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Authorization header ("tokenType accessToken") to requests whose url has a known auth
 * network; other requests go out unchanged.
 */
internal class TokenInterceptor @Inject constructor(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The full url is passed with its query; NaAuthNetworkLocalDS drops the query when
        // building its key, so a url ending in ?page=2 still matches.
        val naAuthNetwork = naAuthNetworkLocalDS.findNaAuthNetwork(request.url.toString())
            ?: return chain.proceed(request)
        val bearerToken = tokenRemoteDS.getToken(naAuthNetwork)
        // header replaces any Authorization value the caller already set rather than adding a
        // second one.
        return chain.proceed(
            request.newBuilder()
                .header(OAUTH_AUTH_HEADER_KEY, bearerToken)
                .build()
        )
    }

    companion object {
        private const val OAUTH_AUTH_HEADER_KEY = "Authorization"
    }
}
