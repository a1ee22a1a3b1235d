/*
 * Join rows linking stories to authors; the composite key allows each storyID–authorID pair once.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity

@Entity(tableName = "story_authors", primaryKeys = ["storyID", "authorID"])
data class StoryAuthorCrossRef(
    val storyID: String,
    val authorID: String
)
