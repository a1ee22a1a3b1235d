/*
 * Immutable record of one story's full details, with package and content URLs alongside MD5
 * strings and lists of contributors.
 */
package com.cysalor.readers.modules.base.domain.entity

/**
 * Writers alone among the contributor lists is non-null; language defaults to "en" when omitted.
 */
data class StoryDetailsEntity(
    val id: String,
    val bookName: String,
    val category: CategoryEntity,
    val bookImageUrl: String,
    val age: AgeEntity,
    val audio: Boolean,
    val description: String,
    val imageURL: String,
    val illustrators: List<CharacterEntity>?,
    val narrators: List<CharacterEntity>?,
    val packageURL: String,
    val adapters: List<CharacterEntity>?,
    val translators: List<CharacterEntity>?,
    val writers: List<CharacterEntity>,
    val language: String = "en",
    val md5: String,
    val contentURL: String,
    val length: String,
    val type: Int,
    val contentMd5: String
)
