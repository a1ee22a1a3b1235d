/*
 * Counts bytes as the wrapped body is written and reports the running total after each write.
 */
package com.cysalor.networkmanager.data.source.remote.model

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a request body and reports the bytes written so far to the listener while it is sent.
 */
class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // A new CountingSink is made per writeTo, so a body written twice reports from zero again.
        val countingSink = CountingSink(sink).buffer()
        requestBody.writeTo(countingSink)
        // Without this flush, bytes still held in the buffer would not reach CountingSink, and the
        // last progress update would be missing.
        countingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Three writes of 8192 bytes report 8192, 16384 and 24576; the length is the wrapped
            // body's, -1 when unknown.
            progressListener.onProgress(bytesWritten, contentLength())
        }
    }
}
