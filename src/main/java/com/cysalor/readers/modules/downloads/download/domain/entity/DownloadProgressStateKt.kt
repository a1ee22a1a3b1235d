@file:JvmName("DownloadProgressStateKt")

package com.cysalor.readers.modules.downloads.download.domain.entity

/**
 * Matches exact, case-sensitive constant names; any other string, including empty or lowercase
 * text, becomes NOT_DOWNLOADED instead of throwing as valueOf would.
 */
fun String.getDownloadState(): DownloadState {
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
