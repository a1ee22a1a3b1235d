package com.cysalor.readers.modules.logs.data.source.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * log holds one entry as text; id 0 means no key yet.
 */
@Entity(tableName = "event_logs")
data class LogDTO(@PrimaryKey(autoGenerate = true) val id: Int = 0,val log:String)
