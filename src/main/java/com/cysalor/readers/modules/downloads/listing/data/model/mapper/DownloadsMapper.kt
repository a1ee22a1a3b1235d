/*
 * Builds the listing's StoryEntity from a stored downloaded-story row, taking the category name
 * from a separately supplied category DTO.
 */
package com.cysalor.readers.modules.downloads.listing.data.model.mapper

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.data.model.mapper.toEntity

/**
 * Only listing fields are copied, with title becoming bookName and thumbnail becoming
 * bookImageUrl.
 */
fun DownloadedStoryDTO.toDownloadedEntity(categoryDTO: CategoryDTO)
        = StoryEntity(
    id = storyID,
    bookImageUrl = thumbnail,
    bookName = title,
    audio = audio,
    category = categoryDTO.toEntity().name,
    length = length,
    language = language,
)
