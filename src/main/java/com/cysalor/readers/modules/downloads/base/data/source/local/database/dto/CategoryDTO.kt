/*
 * Room entity for the categories table, keyed by categoryID, storing name, color and icon URL as
 * non-null strings.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "categories", primaryKeys = ["categoryID"])
data class CategoryDTO (
    @ColumnInfo(name = "categoryID") val categoryID: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "color") val color: String,
    @ColumnInfo(name = "iconUrl") val iconUrl: String
)
