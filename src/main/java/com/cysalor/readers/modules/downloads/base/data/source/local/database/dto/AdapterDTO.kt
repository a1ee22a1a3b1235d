/*
 * Room entity for the adapters table, keyed by adapterID, holding each adapter's name.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "adapters", primaryKeys = ["adapterID"])
data class AdapterDTO(
    @ColumnInfo(name = "adapterID") val adapterID: String,
    @ColumnInfo(name = "name") val name: String
)
