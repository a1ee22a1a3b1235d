package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property "readers.backend" holds a base url (e.g. http://127.0.0.1:8080/), every
 * request goes to its scheme, host and port, keeping its own path and query; without the property
 * requests go out unchanged.
 */
internal object BackendInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let { it.newBuilder().url(redirect(it.url)).build() })

    fun redirect(url: HttpUrl): HttpUrl {
        val backend = System.getProperty("readers.backend")?.toHttpUrlOrNull() ?: return url
        return url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
    }
}
