/*
 * Room join table storing each story-translator pair once, read by StoryDetailsDTO's translators
 * relation.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key makes each pair unique, and storyID also has its own index.
 */
@Entity(tableName = "story_translators", primaryKeys = ["storyID", "translatorID"])
data class StoryTranslatorCrossRef(
    @ColumnInfo(index = true)
    val storyID: String,

    val translatorID: String
)
