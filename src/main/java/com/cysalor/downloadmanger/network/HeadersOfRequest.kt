package com.cysalor.downloadmanger.network

/**
 * Extra headers of one download request, with the download range value that the call itself
 * carries too.
 */
class HeadersOfRequest(val downloadRange: String, val headers: Map<String, String>)
