/*
 * Room entity for translators, matched through the translatorID column of StoryTranslatorCrossRef.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translators")
data class TranslatorDTO(
    @PrimaryKey
    val translatorID: String,
    val name: String
)
