/*
 * Holds a story category's display data.
 */
package com.cysalor.readers.modules.base.domain.entity

data class CategoryEntity(
    val color: String,
    val iconURL: String,
    val id: String,
    val name: String) {

    companion object {
        /**
         * Returns a new category whose four fields are all empty strings.
         */
        fun getEmpty() =
            CategoryEntity(
                id = "",
                name = "",
                color = "",
                iconURL = ""
            )
    }
}
