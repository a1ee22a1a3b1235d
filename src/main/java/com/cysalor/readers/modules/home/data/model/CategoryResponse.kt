/*
 * Describes one category by its color, icon URL, id and name.
 */
package com.cysalor.readers.modules.home.data.model

data class CategoryResponse(
    val color: String,
    val iconURL: String,
    val id: String,
    val name: String,
)
