/*
 * Holds a story's age range bounds as strings.
 */
package com.cysalor.readers.modules.base.domain.entity

data class AgeEntity(
    val maximum: String,
    val minimum: String
)
