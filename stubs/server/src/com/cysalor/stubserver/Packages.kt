/*
 * Stand-in for the app's backend (not part of the app): the file host's packages. Each story's
 * folder (stubs/server/data/packages/<id>/: book.js and the images and audio it names) is zipped
 * under a top folder named <id>/, the reader content (stubs/server/data/content/) is zipped at
 * its root, and each md5 is taken from the bytes served. Files are served whole or by Range.
 */
package com.cysalor.stubserver

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class Package(val bytes: ByteArray) {
    val md5: String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}

object Packages {

    /** Entries get a fixed time, so the same files give the same zip and md5 on every start. */
    private const val ENTRY_TIME = 315_532_800_000L

    private val NAMED_FILE = Regex("""packages/([^/"']+)/([^"']+)""")

    /** The story package: <id>/book.js and every file it names, checked to be there. */
    fun story(packagesDir: File, id: String): Package {
        val dir = File(packagesDir, id)
        val book = File(dir, "book.js")
        require(book.isFile) { "no book.js for story $id in $dir" }
        NAMED_FILE.findAll(book.readText()).forEach {
            require(it.groupValues[1] == id && File(dir, it.groupValues[2]).isFile) {
                "book.js of $id names ${it.value}, which its package does not hold"
            }
        }
        return zip(dir, "$id/")
    }

    /** The reader content: mobile-index.html, mobile-rtl.html and their scripts at the zip's root. */
    fun content(contentDir: File): Package {
        listOf("mobile-index.html", "mobile-rtl.html").forEach {
            require(File(contentDir, it).isFile) { "the content package needs $it" }
        }
        return zip(contentDir, "")
    }

    private fun zip(dir: File, prefix: String): Package {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            dir.walkTopDown().filter { it.isFile }.sortedBy { it.relativeTo(dir).invariantSeparatorsPath }.forEach {
                zip.putNextEntry(ZipEntry(prefix + it.relativeTo(dir).invariantSeparatorsPath).apply { time = ENTRY_TIME })
                it.inputStream().use { input -> input.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return Package(out.toByteArray())
    }

    /**
     * Sends [bytes]: 200 with all of them without a Range header, 206 with the part a
     * "bytes=first-last", "bytes=first-" or "bytes=-suffix" range asks for, 416 for a range that
     * starts past the end. With [hold], the body stops after half its bytes until the latch opens.
     */
    fun serve(exchange: HttpExchange, bytes: ByteArray, contentType: String, hold: CountDownLatch? = null) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        val range = exchange.requestHeaders.getFirst("Range")?.let { parseRange(it, bytes.size.toLong()) }
        when {
            range == null -> send(exchange, 200, bytes, hold)
            range.isEmpty() -> {
                exchange.responseHeaders.add("Content-Range", "bytes */${bytes.size}")
                exchange.sendResponseHeaders(416, -1)
            }
            else -> {
                exchange.responseHeaders.add("Content-Range", "bytes ${range.first}-${range.last}/${bytes.size}")
                send(exchange, 206, bytes.copyOfRange(range.first.toInt(), range.last.toInt() + 1), hold)
            }
        }
    }

    /** Null when the header is not one byte range (the whole file is sent); empty when it can't be met. */
    private fun parseRange(header: String, size: Long): LongRange? {
        val match = Regex("""bytes=(\d*)-(\d*)""").matchEntire(header.trim()) ?: return null
        val (first, last) = match.destructured
        return when {
            first.isEmpty() && last.isEmpty() -> null
            first.isEmpty() -> (size - last.toLong()).coerceAtLeast(0) until size
            first.toLong() >= size -> LongRange.EMPTY
            last.isEmpty() -> first.toLong() until size
            last.toLong() < first.toLong() -> null
            else -> first.toLong()..minOf(last.toLong(), size - 1)
        }
    }

    fun send(exchange: HttpExchange, code: Int, body: ByteArray, hold: CountDownLatch? = null) {
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use {
            val first = if (hold == null) body.size else body.size / 2
            it.write(body, 0, first)
            it.flush()
            hold?.await(60, TimeUnit.SECONDS)
            it.write(body, first, body.size - first)
        }
    }
}
