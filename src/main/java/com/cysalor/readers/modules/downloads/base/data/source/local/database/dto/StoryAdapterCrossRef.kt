/*
 * Join rows linking stories to adapters; the composite key allows each storyID–adapterID pair
 * once.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity

@Entity(tableName = "story_adapters", primaryKeys = ["storyID", "adapterID"])
data class StoryAdapterCrossRef(
    val storyID: String,
    val adapterID: String
)
