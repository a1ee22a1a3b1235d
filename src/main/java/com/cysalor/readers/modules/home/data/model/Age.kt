/*
 * Holds an age range with maximum and minimum values kept as strings.
 */
package com.cysalor.readers.modules.home.data.model

data class Age(
    val maximum: String,
    val minimum: String,
)
