/*
 * Immutable summary of a story, holding category as a plain string.
 */
package com.cysalor.readers.modules.base.domain.entity

data class StoryEntity(
    val id: String,
    val bookName: String,
    val category: String,
    val bookImageUrl: String,
    val audio: Boolean,
    val length: String,
    val language: String,
)
