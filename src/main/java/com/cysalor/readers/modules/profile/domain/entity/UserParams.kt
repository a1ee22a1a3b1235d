/*
 * Save input; unlike UserEntity, the year is an Int and the language a String.
 */
package com.cysalor.readers.modules.profile.domain.entity

data class UserParams(
    val userName: String,
    val yearOfBirth: Int,
    val lang: String
)
