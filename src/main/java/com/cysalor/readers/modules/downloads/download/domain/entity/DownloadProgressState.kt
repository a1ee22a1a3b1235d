/*
 * Holds one item's download status, with optional progress and file path, and adds a parser that
 * turns a stored state name back into a DownloadState.
 */
package com.cysalor.readers.modules.downloads.download.domain.entity

data class DownloadProgressState(
    val downloadState: DownloadState,
    val progress: Int? = null,
    val itemId: String?,
    val filePath: String? = null
) {
    companion object {
        /**
         * This is a getter, so each read builds a new instance, with zero progress and empty
         * strings for id and path.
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

fun String.getDownloadState(): DownloadState {
    // Matching is exact and case-sensitive. Any other string, such as "downloaded" or a
    // NOT_DOWNLOADED name, falls through to NOT_DOWNLOADED, so bad input never throws as valueOf
    // would.
    return when {
        this == DownloadState.DOWNLOADED.name -> {
            DownloadState.DOWNLOADED
        }

        this == DownloadState.FAILED.name -> {
            DownloadState.FAILED
        }

        this == DownloadState.NETWORK_FAILURE.name -> {
            DownloadState.NETWORK_FAILURE
        }

        this == DownloadState.FINISHED.name -> {
            DownloadState.FINISHED
        }

        this == DownloadState.DOWNLOADING.name -> {
            DownloadState.DOWNLOADING
        }

        this == DownloadState.PENDING.name -> {
            DownloadState.PENDING
        }

        this == DownloadState.HAS_UPDATE.name -> {
            DownloadState.HAS_UPDATE
        }

        else -> DownloadState.NOT_DOWNLOADED
    }
}
