/*
 * Translates a download progress state into the UI state for one story, choosing a DownloadUIState
 * variant by the download state.
 */
package com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper

import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState

/**
 * Every branch asserts itemId non-null, so a state without an id throws NullPointerException, and
 * DOWNLOADED or FINISHED also require filePath. DOWNLOADING with no progress shows 0, and
 * NETWORK_FAILURE becomes Failed with progress 0. HAS_UPDATE passes filePath through even when
 * null.
 */
fun DownloadProgressState.mapToUI(): DownloadUIState {
    return when (downloadState){
        DownloadState.DOWNLOADED, DownloadState.FINISHED -> DownloadUIState.Downloaded(
            id = itemId!!,
            path = filePath!!
        )
        DownloadState.FAILED -> DownloadUIState.Failed(
            itemId = itemId!!
        )
        DownloadState.DOWNLOADING -> DownloadUIState.Downloading(
            progress = progress ?: 0,
            itemId!!
        )
        DownloadState.NOT_DOWNLOADED -> DownloadUIState.NotDownloaded(itemId!!)
        DownloadState.NETWORK_FAILURE -> DownloadUIState.Failed(
            progress = 0,
            itemId = itemId!!
        )
        DownloadState.HAS_UPDATE -> DownloadUIState.HasUpdate(itemId!!, filePath)
        DownloadState.PENDING -> DownloadUIState.Pending(itemId!!)
    }
}
