/*
 * Copies the story ID, chapter index and anchor word index field by field between the stored
 * settings record and the domain entity, with no conversion.
 */
package com.cysalor.readers.modules.downloads.base.data.model.mapper

import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity

fun StorySettingsDTO.toEntity(): StorySettingsEntity {
    return StorySettingsEntity(
        storyID = storyID,
        currentChapterIndex = currentChapterIndex,
        anchorWordIndex = anchorWordIndex
    )
}

/**
 * Inverse of toEntity, so a round trip gives back the same field values.
 */
fun StorySettingsEntity.toDTO(): StorySettingsDTO {
    return StorySettingsDTO(
        storyID = storyID,
        currentChapterIndex = currentChapterIndex,
        anchorWordIndex = anchorWordIndex
    )
}
