/*
 * Holds stored profile values as one result; the language is already a LanguageEnum.
 */
package com.cysalor.readers.modules.profile.domain.entity

import com.cysalor.readers.core.language.LanguageEnum

data class UserEntity(
    val userName: String,
    val birthDate: String,
    val calendarVal: Int,
    val lang: LanguageEnum
)
