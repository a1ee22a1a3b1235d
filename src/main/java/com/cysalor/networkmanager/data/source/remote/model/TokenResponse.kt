package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * OAuth client-credentials token response. Every field has a default, so Gson builds it through
 * the no-arg constructor and receivedAt is stamped when the response is parsed; a cached copy
 * keeps the stamp it was stored with.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long = 0,
    @SerializedName("received_at") val receivedAt: Long = System.currentTimeMillis()
) {
    /**
     * True once expires_in seconds have passed since the token was received.
     */
    fun isExpire(): Boolean = System.currentTimeMillis() >= receivedAt + expiresIn * 1000
}
