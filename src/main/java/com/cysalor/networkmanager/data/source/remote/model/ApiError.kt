/*
 * Gson model of an API error body; each field also accepts its capitalized key, and missing fields
 * keep the defaults 0 or null.
 */
package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

internal data class ApiError(
    @SerializedName(
        value = "code",
        alternate = ["Code"]
    ) val code: Int = 0,
    @SerializedName(
        value = "message",
        alternate = ["Message"]
    ) val message: String? = null,
    @SerializedName(
        value = "data",
        alternate = ["Data"]
    ) val data: String? = null
)
