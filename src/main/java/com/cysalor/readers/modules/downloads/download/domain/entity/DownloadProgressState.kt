package com.cysalor.readers.modules.downloads.download.domain.entity

data class DownloadProgressState(
    val downloadState: DownloadState,
    val progress: Int? = null,
    val itemId: String?,
    val filePath: String? = null
) {
    companion object {
        /**
         * A getter, so every access builds a new instance, with empty strings rather than null for
         * the id and path.
         */
        val notDownloaded: DownloadProgressState
            get() = DownloadProgressState(
                DownloadState.NOT_DOWNLOADED,
                progress = 0,
                itemId = "",
                filePath = ""
            )
    }
}
