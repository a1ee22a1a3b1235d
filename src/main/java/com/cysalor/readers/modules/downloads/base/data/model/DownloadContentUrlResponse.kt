package com.cysalor.readers.modules.downloads.base.data.model

/**
 * Pairs a content download URL with an MD5 string that may be null.
 */
class DownloadContentUrlResponse(val contentURL: String, val md5: String?)
