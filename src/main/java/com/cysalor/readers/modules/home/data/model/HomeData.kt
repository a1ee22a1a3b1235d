/*
 * Groups home stories with an optional category list that defaults to null.
 */
package com.cysalor.readers.modules.home.data.model

data class HomeData(
    val stories: List<StoryResponse>,
    val categories: List<CategoryResponse>? = null
)
