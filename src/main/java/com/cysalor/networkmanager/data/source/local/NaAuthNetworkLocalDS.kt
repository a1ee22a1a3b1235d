package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.BackendInterceptor
import com.cysalor.networkmanager.domain.excepation.NAException
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Remembers which NAAuthNetwork a request url belongs to, so the token interceptor and the
 * authenticator can find it from the OkHttp request. Entries are kept as JSON in SharedPreferences,
 * keyed by the url without its query, so every instance sees them.
 */
class NaAuthNetworkLocalDS @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) {
    fun saveNaAuthNetwork(url: String, naAuthNetwork: NAAuthNetwork) {
        val stored = StoredAuthNetwork(naAuthNetwork.scope(), naAuthNetwork.params())
        sharedPreferences.edit().putString(key(url), gson.toJson(stored)).apply()
    }

    /**
     * The auth network saved for the url, or null when requests to it carry no token.
     */
    fun findNaAuthNetwork(url: String): NAAuthNetwork? {
        val json = sharedPreferences.getString(key(url), null) ?: return null
        return gson.fromJson(json, StoredAuthNetwork::class.java)
    }

    @Throws(NAException::class)
    fun getNaAuthNetwork(url: String): NAAuthNetwork {
        return findNaAuthNetwork(url)
            ?: throw NAException(NAException.Kind.UNEXPECTED, "No auth network for $url")
    }

    private fun key(url: String): String {
        val withoutQuery = url.toHttpUrlOrNull()?.let(BackendInterceptor::redirect)?.newBuilder()?.query(null)?.build()?.toString()
            ?: url.substringBefore('?')
        return "$KEY_PREFIX$withoutQuery"
    }

    private class StoredAuthNetwork(
        private val scope: String,
        private val params: MutableMap<String, String>
    ) : NAAuthNetwork {
        override fun scope(): String = scope

        override fun params(): MutableMap<String, String> = params
    }

    companion object {
        private const val KEY_PREFIX = "NAAuthNetwork_"
    }
}
