/*
 * Room entity for the illustrators table: one row per illustratorID, holding only the name.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "illustrators")
data class IllustratorDTO(
    @PrimaryKey
    val illustratorID: String, val name: String
)
