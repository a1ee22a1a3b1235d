/*
 * Converts stored content rows to domain entities and back, turning the stored status string into
 * a download state and back by its name.
 */
package com.cysalor.readers.modules.downloads.base.data.model.mapper

import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO
import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.getDownloadState

fun ContentDTO.toEntity(): ContentEntity {
    return ContentEntity(
        id,
        filePath,
        status.getDownloadState(),
        md5
    )
}

/**
 * A null argument keeps the entity's own value; for example, toDTO(status = "X") replaces only the
 * status.
 */
fun ContentEntity.toDTO(status: String? = null, path: String? = null): ContentDTO {
    return ContentDTO(
        id,
        md5,
        status ?: downloadState.name,
        path ?: filePath
    )
}
