/*
 * Language code checks and mapping; the JvmName fixes the class name Java callers see as
 * LanguageEnumKt.
 */
@file:JvmName("LanguageEnumKt")

package com.cysalor.readers.core.language

fun LanguageEnum.isEnglish() = this == LanguageEnum.ENGLISH
fun String.isEnglish() = this == LanguageEnum.ENGLISH.code
fun String.isArabic() = this == LanguageEnum.ARABIC.code
fun String.getLanguage(): LanguageEnum = if (this == LanguageEnum.ARABIC.code) LanguageEnum.ARABIC else LanguageEnum.ENGLISH
