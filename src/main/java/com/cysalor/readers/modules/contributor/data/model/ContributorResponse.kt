/*
 * Top-level wrapper whose "data" field carries the contributor's story list.
 */
package com.cysalor.readers.modules.contributor.data.model

import com.google.gson.annotations.SerializedName

data class ContributorResponse(
    @SerializedName("data")
    val data: ContributorData
)
