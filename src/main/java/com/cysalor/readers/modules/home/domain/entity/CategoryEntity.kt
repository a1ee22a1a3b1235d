/*
 * Holds one category's colour, id, name and icon URL as plain strings.
 */
package com.cysalor.readers.modules.home.domain.entity

data class CategoryEntity(
    val color: String,
    val id: String,
    val catName: String,
    val catIconUrl: String
) {
    companion object {
        /**
         * A getter, so each access builds a new instance.
         */
        val empty
            get() = CategoryEntity(
                color = "",
                id = "",
                catName = "",
                catIconUrl = ""
            )
    }
}
