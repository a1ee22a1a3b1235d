/*
 * Appends a response body to a file in chunks of up to 8 KiB, flushing each chunk, and publishes a
 * progress percentage whenever the integer value rises. Another thread can stop the loop through
 * stopDownloading; the flag is read and written under the instance's lock. The write returns true
 * when the stream ends or a stop is seen, and false when an exception is thrown.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import android.util.Log
import com.cysalor.downloadmanger.utils.LIB_TAG
import com.cysalor.downloadmanger.utils.Utils
import io.reactivex.subjects.PublishSubject
import java.io.File
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.appendingSink
import okio.buffer

class FileDownloader {

    companion object {
        private const val TAG = "FileDownloader"
    }

    /**
     * The synchronized getter pairs with the synchronized stopDownloading, so a stop set from the
     * command thread is seen by the download loop.
     */
    @get:Synchronized
    var isStopSignalIssued = false
        private set

    fun writeResponseBodyToDiskOkIO(
        context: Context,
        fileName: String,
        body: ResponseBody,
        percentageSubject: PublishSubject<Int>
    ): Boolean =
        writeResponseBodyToDiskOkIO(
            Utils.getFile(
                context,
                fileName
            ), body, percentageSubject
        )

    fun writeResponseBodyToDiskOkIO(
        downloadedFile: File,
        body: ResponseBody,
        percentageSubject: PublishSubject<Int>
    ): Boolean {

        var fileSink: BufferedSink? = null
        try {
            var fileSizeDownloaded = downloadedFile.length()
            // The total is the bytes already on disk plus the bytes still to come; for example,
            // 400 on disk plus a 600-byte body gives 1000, so the first percentage is 40.
            var totalFileSize = (body.contentLength()  + fileSizeDownloaded)
            fileSink = downloadedFile.appendingSink().buffer()
            var sizeBuffer = Buffer()
            Log.d(
                TAG,
                "writeResponseBodyToDiskOkIO: size $totalFileSize"
            )

            var lastProgress = getPercentage(totalFileSize, fileSizeDownloaded.toFloat())
            fileSink.flush()
            percentageSubject.onNext(lastProgress)

            while (true) {
                // The flag is checked before each read and again after it, so a stop that arrives
                // during a blocking read drops that chunk instead of writing it.
                if (isStopSignalIssued)
                    break
                val read = body.source().read(sizeBuffer, 1024L * 8)

                if (read == -1L || isStopSignalIssued)
                    break

                fileSink.write(sizeBuffer, read)
                fileSink.flush()

                fileSizeDownloaded += read
                val progress = getPercentage(totalFileSize, fileSizeDownloaded.toFloat())
                // Only rises in the integer percentage are sent; for example, a 10 MB body read in
                // 8 KiB chunks emits about 100 values instead of about 1280.
                if (progress > lastProgress) {
                    percentageSubject.onNext(progress)
                    lastProgress = progress
                }

            }
            fileSink.close()
            return true
        } catch (e: Exception) {
            Log.d(
                LIB_TAG,
                "$TAG:writeResponseBodyToDiskOkIO: error $e"
            )
            // Every chunk written was flushed, so closing loses nothing; a failing close is ignored.
            runCatching { fileSink?.close() }
            return false
        }
    }

    @Synchronized
    fun stopDownloading() {
        isStopSignalIssued = true
    }

    /**
     * Float division; for example, 250 of 1000 bytes gives 25.0, which truncates to 25.
     */
    private fun getPercentage(fileSize: Long, fileSizeDownloaded: Float) =
        (fileSizeDownloaded / fileSize * 100).toInt()

}
