/*
 * Models each download status a screen can show as a subclass of one Serializable sealed class, so
 * a when over it can be exhaustive. The shared fields live in the base constructor, and each
 * subclass sets only the ones it needs, leaving the rest at their defaults.
 */
package com.cysalor.readers.modules.downloads.download.presentation.uimodel

import java.io.Serializable

sealed class DownloadUIState(val msg: Int? = null, var itemProgress: Int = 0, val itemId: String? = null, val filePath: String? = null)  : Serializable {
    class NotDownloaded(val id: String):DownloadUIState(itemId = id)
    class Pending(val id: String):DownloadUIState(itemId = id)
    class Downloading(val progress: Int, id: String):DownloadUIState(itemProgress = progress, itemId = id)
    class Downloaded(successMsg: Int? = 0, val id: String, val path: String):DownloadUIState(msg = successMsg, itemId = id, filePath = path)
    /**
     * A null progress becomes 0, so Failed(itemId = "a") has itemProgress 0 and msg 0.
     */
    class Failed(failureMsg: Int? = 0, itemId: String, progress: Int? = null):DownloadUIState(msg = failureMsg, itemId = itemId, itemProgress = progress ?: 0)
    class HasUpdate(val id: String, val path: String?):DownloadUIState(itemId = id, filePath = path)
    class AlreadyDownloaded(val id: String, val path: String?):DownloadUIState(itemId = id, filePath = path)
}
