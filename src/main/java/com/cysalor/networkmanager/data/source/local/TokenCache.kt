/*
 * Stores, reads and removes serialized TokenResponse values under one SharedPreferences key per
 * scope; getToken, saveToken and removeToken all build the key through key, so they agree on
 * naming.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import javax.inject.Inject

/**
 * Keeps one token per auth scope as JSON in SharedPreferences, so every instance sees the same
 * tokens.
 */
internal class TokenCache @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) {
    fun getToken(scope: String?): TokenResponse? {
        val json = sharedPreferences.getString(key(scope), null) ?: return null
        return gson.fromJson(json, TokenResponse::class.java)
    }

    fun saveToken(scope: String?, tokenResponse: TokenResponse) {
        sharedPreferences.edit().putString(key(scope), gson.toJson(tokenResponse)).apply()
    }

    fun removeToken(scope: String?) {
        sharedPreferences.edit().remove(key(scope)).apply()
    }

    /**
     * A null scope is not rejected: scope "read" gives NATokenCache_read and null gives
     * NATokenCache_null, so every null scope shares one entry.
     */
    private fun key(scope: String?) = "$KEY_PREFIX$scope"

    companion object {
        private const val KEY_PREFIX = "NATokenCache_"
    }
}
