/*
 * Room join table storing each story-narrator pair once, read by StoryDetailsDTO's narrators
 * relation.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key starts with storyID, so narratorID gets its own index.
 */
@Entity(tableName = "story_narrators", primaryKeys = ["storyID", "narratorID"])
data class StoryNarratorCrossRef(
        val storyID: String,
        @ColumnInfo(index = true)
        val narratorID: String
)
