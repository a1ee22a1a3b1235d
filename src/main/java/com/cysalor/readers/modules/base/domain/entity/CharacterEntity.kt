package com.cysalor.readers.modules.base.domain.entity

/**
 * One credited person on a story (writer, translator, illustrator, narrator or adapter).
 */
data class CharacterEntity(
    val id: String,
    val name: String
)
