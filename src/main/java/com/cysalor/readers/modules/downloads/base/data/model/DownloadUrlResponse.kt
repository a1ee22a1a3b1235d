package com.cysalor.readers.modules.downloads.base.data.model

/**
 * Wraps a UrlResponse under a data field, one level above the package URL.
 */
class DownloadUrlResponse(val data: UrlResponse)
