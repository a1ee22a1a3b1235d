/*
 * Room entity holding one reading position per story: a chapter index and an anchor word index.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity

@Entity(tableName = "story_settings", primaryKeys = ["storyID"])
data class StorySettingsDTO(
    val storyID: String,
    val currentChapterIndex: Int,
    val anchorWordIndex: Int,
) {

    companion object {
        /**
         * Builds a default settings value with both indexes set to zero.
         */
        fun getEmpty(): StorySettingsDTO = StorySettingsDTO("", 0, 0)
    }
}
