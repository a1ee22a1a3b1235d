package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Follows a redirect response that reaches the application chain: the same request, method and
 * body included, is sent again once to the url in its Location header.
 */
internal class RedirectInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isRedirect) {
            return response
        }
        val location = response.header("Location") ?: return response
        val redirectUrl = request.url.resolve(location) ?: return response
        response.close()
        return chain.proceed(request.newBuilder().url(redirectUrl).build())
    }
}
