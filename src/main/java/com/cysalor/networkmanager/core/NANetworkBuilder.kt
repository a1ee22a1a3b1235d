package com.cysalor.networkmanager.core

import java.lang.reflect.Type

internal const val DEFAULT_TIMEOUT: Long = 20000L

/**
 * Describes one request: method, full url, headers, params, optional raw body, the auth network
 * that supplies its token and the type its response body is parsed into.
 */
class NANetworkBuilder(
    val method: Method,
    val url: String,
    private val headers: MutableMap<String?, String?> = mutableMapOf(),
    val authNetwork: NAAuthNetwork? = null,
    private val responseType: Type? = null,
    val connectTimeout: Long = DEFAULT_TIMEOUT,
    val readTimeout: Long = DEFAULT_TIMEOUT,
    val writeTimeout: Long = DEFAULT_TIMEOUT,
    val cacheMaxAge: Long = 0,
    val withClearCache: Boolean = false,
    params: Map<String, *> = emptyMap<String, Any>(),
    private var body: String? = null
) {

    @Suppress("UNCHECKED_CAST")
    val params: Map<String, Any> = params as Map<String, Any>

    /**
     * The headers with null keys and values left out, as Retrofit's HeaderMap needs them.
     */
    val header: Map<String, String>
        get() = headers.entries
            .filter { it.key != null && it.value != null }
            .associate { it.key!! to it.value!! }

    val isGET: Boolean get() = method == Method.GET
    val isPOST: Boolean get() = method == Method.POST
    val isPUT: Boolean get() = method == Method.PUT
    val isPOSTForm: Boolean get() = method == Method.POST_FORM
    val isDelete: Boolean get() = method == Method.DELETE

    fun getBody(): String? = body

    fun setBody(body: String?) {
        this.body = body
    }

    fun getResponseType(): Type? = responseType

    enum class Method {
        GET,
        POST,
        POST_FORM,
        PUT,
        PATCH,
        DELETE
    }
}
