/*
 * Converts story presentation parameters into download-domain entities by copying each field and
 * passing nested values such as age, category and contributor lists through toEntity extensions.
 */
package com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper

import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.story.presentation.param.StoryCategoryParam
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.param.mapper.toEntity

/**
 * The caller supplies the file path and download state, which the param does not carry, and
 * isUpdate is stored as isUpdateCompleted. Optional contributor lists stay null when absent
 * instead of becoming empty, while writers is always mapped.
 */
fun StoryParam.toEntity(
    filePath: String,
    downloadState: DownloadState,
    isUpdate: Boolean = false
): DownloadStoryEntity {
    return DownloadStoryEntity(
        id = id,
        age = age.toEntity(),
        title = title,
        image = image,
        thumbnail = thumbnail,
        description = description,
        audio = audio,
        category = category.toEntity(),
        writers = writers.map { it.toEntity() },
        translators = translators?.map { it.toEntity() },
        adapters = adapters?.map { it.toEntity() },
        narrators = narrators?.map { it.toEntity() },
        illustrators = illustrators?.map { it.toEntity() },
        packageURL = packageURL,
        language = language,
        md5 = md5,
        type = type,
        length = length,
        downloadState = downloadState,
        filePath = filePath,
        isUpdateCompleted = isUpdate,
    )
}

/**
 * Renames fields for the shared category entity: backGround becomes color and icon becomes
 * iconURL.
 */
fun StoryCategoryParam.toEntity(): CategoryEntity {
    return CategoryEntity(
        id = id,
        name = name,
        color = backGround,
        iconURL = icon,
    )
}
