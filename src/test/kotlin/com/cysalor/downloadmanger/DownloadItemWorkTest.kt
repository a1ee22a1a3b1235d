/*
 * Drives DownloadItemWork.doWork directly against a local MockWebServer that serves a fixed
 * 200,000-byte body from the offset named in each request's Range header. The helper run turns a
 * DownloadRequest and its last event into the worker's input Data and runs the worker on the test
 * thread. The helper cached reads back the event the download manager stored for an item. The
 * tests cover a body cut off while the network is down, the resumed request that follows, and how
 * a 416 answer ends depending on what the file on disk already holds.
 */
package com.cysalor.downloadmanger

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import java.io.File
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.Executor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadItemWorkTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The digits 0 to 9 repeat with one byte per character, so a byte offset equals a string
     * index: offset 12 starts the body at "23456789".
     */
    private val content = (0 until 200_000).joinToString("") { (it % 10).toString() }
    private val server = MockWebServer()
    /**
     * When set, the next served body is cut off mid-stream, and the dispatcher clears the flag
     * after that one response.
     */
    private var dropFirstBody = false

    /** Serves [content] from the start of the Range header; 416 past its end, and always on /gone. */
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request must carry "bytes=N-": "bytes=1234-" gives 1234, and a missing
                // header makes the dispatch throw.
                val from = request.getHeader("Range")!!.removePrefix("bytes=").removeSuffix("-").toInt()
                // For the 200,000-byte content, "bytes=200000-" or any higher offset gets 416, and
                // so does any request for /gone.
                if (request.path == "/gone" || from >= content.length) return MockResponse().setResponseCode(416)
                return MockResponse().setResponseCode(206).setBody(content.substring(from)).apply {
                    if (dropFirstBody) socketPolicy = SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY
                    dropFirstBody = false
                }
            }
        }
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The Authorization header "k" lets the test confirm that it is sent again on the resumed
     * request. retry sets the worker flag that asks for a retry once the network returns, and
     * progress seeds the last event's percentage.
     */
    private fun run(file: File, id: String, path: String = "/book.zip", progress: Int = 0, retry: Boolean = false): Result {
        val request = DownloadRequest(server.url(path).toString(), file, id, requestHeaders = mapOf("Authorization" to "k"))
        request.lastEvent = DownloadEvent(id, Status.PENDING, progress, file.absolutePath)
        val input = Data.Builder().putString(DownloadItemWork.ITEM_KEY, Gson().toJson(request))
            .putBoolean(DownloadItemWork.RETRY_ON_NETWORK_RECOVER_KEY, retry).build()
        // The only constructor is called reflectively, and single() throws if there is not exactly
        // one. The inline Executor runs tasks on the calling thread, and the last four arguments
        // are null.
        val params = WorkerParameters::class.java.constructors.single().newInstance(
            UUID.randomUUID(), input, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0,
            Executor { it.run() }, null, null, null, null
        ) as WorkerParameters
        return DownloadItemWork(context, params).doWork()
    }

    /**
     * Decodes the DownloadEvent stored as JSON under the item id in the download manager's
     * preference file.
     */
    private fun cached(id: String): Pair<Status, Int> =
        Gson().fromJson(NDownloadManger.getPreferenceFile(context).getString(id, null), DownloadEvent::class.java)
            .let { it.status to it.progressPercentage }

    @Test
    fun droppedDownloadWaitsForNetworkThenResumesWithRange() {
        val file = File(context.filesDir, "book.zip").apply { createNewFile() }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        dropFirstBody = true
        // With no active network, the cut-off download is expected to end as a retry with its
        // status left PENDING, not as a failure.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(Result.retry(), run(file, "b", retry = true))
        assertEquals(Status.PENDING, cached("b").first)
        val partial = file.length()
        // Some bytes, but not all of them, reached the file before the cut.
        assertTrue("partial $partial", partial in 1 until content.length.toLong())
        // the dropped download left the file closed
        assertEquals(0, File("/proc/self/fd").listFiles()!!.count { it.canonicalPath == file.canonicalPath })

        shadowOf(cm).setActiveNetworkInfo(online)
        assertEquals(Result.success(), run(file, "b", retry = true))
        assertEquals(Status.FINISHED to 100, cached("b"))
        assertTrue("file differs from the served content", content == file.readText())
        // The first recorded request is the cut-off one, and the second is the resume checked
        // below.
        server.takeRequest()
        server.takeRequest().run {
            assertEquals("bytes=$partial-", getHeader("Range"))
            assertEquals("k", getHeader("Authorization"))
        }

        // Already at 100%: nothing is requested again.
        assertEquals(Result.success(), run(file, "b", progress = 100))
        // The third run starts at 100% and adds no request to the two made before.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun rangeNotSatisfiableFinishesOnlyWhenDataIsOnDisk() {
        // The file already holds the whole content, so the worker asks from its end,
        // "bytes=200000-", and gets 416.
        val whole = File(context.filesDir, "whole.zip").apply { writeText(content) }
        assertEquals(Result.success(), run(whole, "w"))
        assertEquals(Status.FINISHED to 100, cached("w"))
        assertEquals("bytes=${content.length}-", server.takeRequest().getHeader("Range"))
        assertTrue("file was changed", content == whole.readText())

        val empty = File(context.filesDir, "empty.zip").apply { createNewFile() }
        // /gone answers 416 with nothing on disk: the worker still returns success but records
        // FAILED.
        assertEquals(Result.success(), run(empty, "e", path = "/gone"))
        assertEquals(Status.FAILED, cached("e").first)
    }
}
