package com.cysalor.readers.modules.downloads.base.data.model

/**
 * Carries the package URL string and, as a data class, compares by value.
 */
data class UrlResponse(val packageURL: String)
