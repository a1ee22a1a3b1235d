/*
 * Wraps story details read from the JSON key data, with an error flag.
 */
package com.cysalor.readers.modules.home.data.model

import com.google.gson.annotations.SerializedName

data class StoryDetails(
    @SerializedName("data")
    val data: StoryDetailsApiResponse,
    val hasError: Boolean,
)
