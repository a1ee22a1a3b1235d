package com.cysalor.downloadmanger.models

import com.cysalor.downloadmanger.IDownloadManger

/**
 * Latest known state of one download item, as cached in the preferences file and posted on the
 * bus.
 */
data class DownloadEvent(
    val itemId: String,
    val status: IDownloadManger.Status,
    val progressPercentage: Int,
    val filePath: String
)
