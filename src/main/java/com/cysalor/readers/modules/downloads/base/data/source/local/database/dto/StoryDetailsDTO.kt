package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * POJO joining a story with its relations through [StoryTranslatorCrossRef], [StoryAuthorCrossRef], [StoryIllustratorCrossRef], [StoryNarratorCrossRef], [StoryAdapterCrossRef] and [StoryCategoryCrossRef].
 */
data class StoryDetailsDTO(
    @Embedded
    val story: DownloadedStoryDTO,
    
    @Relation(
        parentColumn = "storyID",
        entityColumn = "translatorID",
        associateBy = Junction(StoryTranslatorCrossRef::class)
    )
    val translators: List<TranslatorDTO>?,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "authorID",
        associateBy = Junction(StoryAuthorCrossRef::class)
    )
    val authors: List<AuthorDTO>?,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "illustratorID",
        associateBy = Junction(StoryIllustratorCrossRef::class)
    )
    val illustrators: List<IllustratorDTO>?,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "narratorID",
        associateBy = Junction(StoryNarratorCrossRef::class)
    )
    val narrators: List<NarratorDTO>?,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "adapterID",
        associateBy = Junction(StoryAdapterCrossRef::class)
    )
    val adapters: List<AdapterDTO>?,


    @Relation(
        parentColumn = "storyID",
        entityColumn = "categoryID",
        associateBy = Junction(StoryCategoryCrossRef::class)
    )
    val categories: List<CategoryDTO>?,
)
