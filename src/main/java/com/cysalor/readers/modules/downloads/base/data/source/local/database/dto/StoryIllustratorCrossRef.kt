/*
 * Room join table storing each illustrator-story pair once, read by StoryDetailsDTO's illustrators
 * relation.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key starts with illustratorID, so storyID gets its own index.
 */
@Entity(tableName = "story_illustrators", primaryKeys = ["illustratorID", "storyID"])
data class StoryIllustratorCrossRef(
    val illustratorID: String,

    @ColumnInfo(index = true)
    val storyID: String
)
