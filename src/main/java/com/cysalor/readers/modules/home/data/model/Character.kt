package com.cysalor.readers.modules.home.data.model

/**
 * A credited person in the story-details response, read by Gson by field name.
 */
data class Character(
    val id: String,
    val name: String,
)
