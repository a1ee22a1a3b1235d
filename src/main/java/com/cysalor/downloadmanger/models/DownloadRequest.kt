package com.cysalor.downloadmanger.models

import java.io.File

/**
 * One item to download into [itemFile]. It travels as JSON in the WorkManager input data, so the
 * destination is kept as a path string.
 */
class DownloadRequest(
    val url: String,
    destinationFile: File,
    id: String,
    val postBody: String? = null,
    val requestHeaders: Map<String, String>? = null
) {
    val itemID: String = id
    private val destinationPath: String = destinationFile.absolutePath

    val itemFile: File
        get() = File(destinationPath)

    var lastEvent: DownloadEvent? = null

    fun filePath(): String = destinationPath

    override fun toString(): String =
        "DownloadRequest(itemID=$itemID, url=$url, itemFile=$destinationPath, lastEvent=$lastEvent)"
}
