/*
 * Extension functions that load HTML into a WebView, turn on JavaScript and file access, and send
 * reader calls such as navigation and init into the page. They also expose named JavaScript
 * bridges that pass messages from the page to Kotlin lambdas. Bridges added with
 * addJavascriptInterface reach page script only after the next page load, so listeners go in
 * before content loads.
 */
package com.cysalor.readers.modules.reading.presentation.extensions

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cysalor.readers.modules.reading.presentation.listeners.PostMessageListener

/**
 * A collection of extension functions for the WebView class.
 */
fun WebView.loadHtmlPage(baseUrl: String = "file:///android_asset/", content: String) =
    loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)

fun WebView.loadHtmlFile(path: String) = loadUrl("file://$path")

/**
 * Fires on every touch event, including moves and releases, not only on taps.
 */
fun WebView.addOnClickListener(action: (View) -> Unit) = setOnTouchListener { view, _ ->
    action.invoke(view)
    // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
    // touches.
    false
}

fun WebView.addWebSetting(onPageFinished: ((String) -> Unit)? = null) {
    this.settings.apply {
        javaScriptEnabled = true
        allowFileAccess = true
    }
    this.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onPageFinished?.invoke(url)
        }

        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
        }
    }
}


/**
 * Page script reaches this as storyCreated.postMessage(text); the callback runs on the WebView's
 * bridge thread, not the main thread.
 */
fun WebView.storyCreatedListener(listener: (String) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "storyCreated")
}

fun WebView.pageUpdatedListener(listener: (String) -> Unit) {
    addJavascriptInterface(object : PostMessageListener {
        @JavascriptInterface
        override fun postMessage(message: String) {
            listener.invoke(message)
        }
    }, "pageUpdated")
}

fun WebView.prevChapter() = evaluateJavascript("cysalorReaders.prevChapter();", null)
fun WebView.nextChapter() = evaluateJavascript("cysalorReaders.nextChapter();", null)
fun WebView.prevPage() = evaluateJavascript("cysalorReaders.prevPage();", null)
fun WebView.nextPage() = evaluateJavascript("cysalorReaders.nextPage();", null)
/**
 * With currentChapter 3 and anchorWord 120 this runs cysalorReaders.init(book, {currentChapter: 3,
 * anchorWordIndex: 120}), so the page must already define cysalorReaders and book.
 */
fun WebView.loadStory(currentChapter: Int, anchorWord: Int) {
    evaluateJavascript(
        "cysalorReaders.init(book, {currentChapter: " + currentChapter + ", anchorWordIndex: " + anchorWord + "})",
        null
    )
}

fun WebView.debuggingEnabled() {
}

private const val MAX_TOUCH_DURATION = 100
private var touchTime = 0L
