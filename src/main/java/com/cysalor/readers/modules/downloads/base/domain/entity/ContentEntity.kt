/*
 * Describes downloadable content by its id, local file path, download state, md5 string and
 * optional download URL.
 */
package com.cysalor.readers.modules.downloads.base.domain.entity

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState

data class ContentEntity(
    val id: String,
    val filePath: String,
    val downloadState: DownloadState,
    val md5: String,
    val downloadURL: String? = null,
)
