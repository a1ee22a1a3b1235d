package com.cysalor.downloadmanger.downloaders

import com.cysalor.downloadmanger.models.DownloadRequest
import java.io.IOException

/**
 * Schedules and cancels the actual download work of the requests given by the manager.
 */
interface IDownloader {
    @Throws(IOException::class)
    fun start(downloadRequest: DownloadRequest)

    fun stop(itemID: String)

    fun stopAll()
}
