package com.cysalor.readers.modules.reading.presentation.listeners

import android.webkit.JavascriptInterface

interface PostMessageListener {
    /**
     * Receives a message posted from the page's JavaScript.
     */
    @JavascriptInterface
    fun postMessage(message: String)
}
