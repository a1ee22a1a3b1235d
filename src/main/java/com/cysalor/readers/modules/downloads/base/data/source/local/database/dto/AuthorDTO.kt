/*
 * Room entity for the authors table, one row per authorID with the author's name.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "authors", primaryKeys = ["authorID"])
data class AuthorDTO (
    @ColumnInfo(name = "authorID") val authorID: String,
    @ColumnInfo(name = "name") val name: String
)
