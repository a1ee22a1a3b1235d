/*
 * Room entity for the narrators table: one row per narratorID, holding only the name.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "narrators")
data class NarratorDTO(
    @PrimaryKey
    val narratorID: String, val name: String
)
