package com.cysalor.networkmanager.core

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLEncoder

/**
 * Query string for the map, e.g. "?a=1&b=2" with keys and values URL-encoded; "" for an empty map.
 */
internal fun Map<String, String>.urlParams(): String {
    if (isEmpty()) return ""
    return entries.joinToString(separator = "&", prefix = "?") {
        "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}"
    }
}

/**
 * Puts the value only when the key has no value yet, so a value the caller set is kept.
 */
internal fun <K, V> MutableMap<K, V>.putIfNull(key: K, value: V) {
    if (this[key] == null) {
        this[key] = value
    }
}

/**
 * MIME type of the file from its extension, or application/octet-stream when it is unknown.
 */
internal fun getMimeType(file: File): String {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        ?: "application/octet-stream"
}
