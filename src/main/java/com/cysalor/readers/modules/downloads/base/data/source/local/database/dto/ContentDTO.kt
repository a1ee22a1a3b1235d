/*
 * Room entity for the content table keyed by id. ContentLocalDAO.updateContent rewrites md5 and
 * status but leaves filePath.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "content", primaryKeys = ["id"])
data class ContentDTO(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "md5") val md5: String,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "filePath") val filePath: String,
)
