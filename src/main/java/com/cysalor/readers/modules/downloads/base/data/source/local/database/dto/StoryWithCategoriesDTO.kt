package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * POJO joining a story with its categories through [StoryCategoryCrossRef]
 */
data class StoryWithCategoriesDTO(
    @Embedded
    val story: DownloadedStoryDTO,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "categoryID",
        associateBy = Junction(StoryCategoryCrossRef::class)
    )
    val categories: List<CategoryDTO>?
)
