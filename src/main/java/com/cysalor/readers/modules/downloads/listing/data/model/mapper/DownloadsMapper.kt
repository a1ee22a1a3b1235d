package com.cysalor.readers.modules.downloads.listing.data.model.mapper

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.data.model.mapper.toEntity

/**
 * Only the category's name is kept. The caller chooses which category is passed.
 */
fun DownloadedStoryDTO.toDownloadedEntity(categoryDTO: CategoryDTO)
        = StoryEntity(
    storyId = storyID,
    thumbnailUrl = thumbnail,
    storyTitle = title,
    storyAudioUrl = audio,
    category = categoryDTO.toEntity().name,
    storyLength = length,
    storyLan = language,
)
