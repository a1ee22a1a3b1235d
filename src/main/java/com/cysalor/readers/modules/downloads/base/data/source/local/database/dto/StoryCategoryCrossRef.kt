/*
 * Join rows linking stories to categories; the composite key allows each storyID–categoryID pair
 * only once.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity

@Entity(tableName = "story_categories", primaryKeys = ["storyID", "categoryID"])
data class StoryCategoryCrossRef(
    val storyID: String,
    val categoryID: String
)
