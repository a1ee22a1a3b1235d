/*
 * Holds the full details of one story as an API returns them, with people listed as Character
 * values, an optional Age and a nested CategoryResponse.
 */
package com.cysalor.readers.modules.home.data.model

/**
 * Only iconURL, age and the illustrator, translator, narrator and adapter lists may be null;
 * writers and every other field must be present.
 */
data class StoryDetailsApiResponse(
    val id: String,
    val title: String,
    val audio: Boolean,
    val iconURL: String?,
    val writers: List<Character>,
    val illustrators: List<Character>?,
    val translators: List<Character>?,
    val imageURL: String,
    val thumbnailURL: String,
    val narrators: List<Character>?,
    val adapters: List<Character>?,
    val packageURL: String,
    val language: String,
    val md5: String,
    val age: Age?,
    val description: String,
    val category: CategoryResponse,
    val contentURL: String,
    val length: String,
    val type: Int,
    val contentMd5: String
)
