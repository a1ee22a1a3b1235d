/*
 * Every status a download can take, matched by name in getDownloadState.
 */
package com.cysalor.readers.modules.downloads.download.domain.entity

enum class DownloadState {
    DOWNLOADING,
    FAILED,
    NETWORK_FAILURE,
    NOT_DOWNLOADED,
    PENDING,
    DOWNLOADED,
    FINISHED,
    HAS_UPDATE
}
