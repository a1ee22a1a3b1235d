/*
 * Wraps the HomeData read from the JSON key data, with a total count.
 */
package com.cysalor.readers.modules.home.data.model

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("data")
    val data: HomeData,
    val totalStoreisCount: Int,
)
