/*
 * Holds a short summary of one story, with its category given as a plain name string.
 */
package com.cysalor.readers.modules.home.data.model

/**
 * Only language has a default (null); every other property must be passed in.
 */
data class StoryResponse(
    val audio: Boolean,
    val categoryName: String,
    val imageURL: String,
    val thumbnailURL: String,
    val id: String,
    val language: String? = null,
    val length: String,
    val title: String
)
