/*
 * Runs whole downloads through NDownloadManger on a fresh WorkManager against a local server that
 * streams 20,000 bytes per file in throttled chunks. Every event published on RxDownloadMangerBus
 * is recorded, and that list is the evidence for ordering. assertDownloadedInTurn waits for each
 * item's FINISHED event and compares the file bytes with what the server sent. It then checks that
 * each item's first DOWNLOADING event comes after the FINISHED event of the item ahead of it. One
 * test uses SerialDownloader; the other uses CustomSerialDownloader, stops the first item
 * mid-download and expects the rest to go on.
 */
package com.cysalor.downloadmanger

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.downloaders.CustomSerialDownloader
import com.cysalor.downloadmanger.downloaders.SerialDownloader
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.readers.AppHost
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Serial downloads: each item of the queue is fetched by SerialDownloadWork only after the one before it
 * has finished.
 */
@RunWith(RobolectricTestRunner::class)
class SerialDownloadTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Events are added from download threads while the test reads the list, hence the synchronized
     * wrapper. Iterating over it still needs synchronized(events), as index does.
     */
    private val events: MutableList<DownloadEvent> = Collections.synchronizedList(mutableListOf())
    private lateinit var watch: Disposable

    @Before
    fun setUp() {
        // a fresh WorkManager for this test, with the default configuration the app starts it with
        val configuration = Configuration.Builder().build()
        // setDelegate makes this instance the one that WorkManager lookups return in this process.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        server.dispatcher = object : Dispatcher() {
            // At 4096 bytes every 100 ms, each 20,000-byte file takes about five chunks, roughly
            // half a second. That is long enough for a stop to land mid-download and for
            // overlapping downloads to show in the event order.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(Buffer().write(content(request.path!!))).throttleBody(4096, 100, TimeUnit.MILLISECONDS)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The subscription starts before any download, so no early event is missed.
        watch = RxDownloadMangerBus.observeDownloads().subscribe { events.add(it) }
    }

    @After
    fun tearDown() {
        watch.dispose()
        server.shutdown()
    }

    @Test
    fun serialDownloaderFetchesItemsOneAfterAnother() {
        val manager = NDownloadManger(app, SerialDownloader(app, NetworkType.NOT_REQUIRED))
        // blockingGet waits only for each start call to return, not for its download to finish.
        listOf("a", "b", "c").forEach { manager.start(request(it)).blockingGet() }
        assertDownloadedInTurn(listOf("a", "b", "c"))
        // One request per item shows that no download was repeated.
        assertEquals(3, server.requestCount)
        // a finished download answers no more commands: stopping it leaves it finished
        manager.stop("a")
        assertEquals(Status.FINISHED, manager.getObservableItem("a").blockingFirst().status)
    }

    @Test
    fun customSerialDownloaderGoesOnWithTheRestAfterAStop() {
        // the device's network is connected and validated, as CustomSerialDownloader's works require
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to whichever network is currently active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val manager = NDownloadManger(app, CustomSerialDownloader(app))
        listOf("a", "b", "c").forEach { manager.start(request(it)).blockingGet() }
        // The lambda yields null until "a" reports DOWNLOADING with progress above zero, because
        // takeIf { it } turns false into null.
        AppHost.runUntil(10_000) { events.any { it.itemId == "a" && it.status == Status.DOWNLOADING && it.progressPercentage > 0 }.takeIf { it } }
        Thread.sleep(200)
        manager.stop("a")
        assertDownloadedInTurn(listOf("b", "c"))
        // The last event recorded for "a" must be STOPPED, even though the other items finished
        // after it.
        assertEquals(Status.STOPPED, events.last { it.itemId == "a" }.status)
        // every item was asked for once
        assertEquals(3, server.requestCount)
        // a stop of all leaves no request for the next start to take up again
        manager.stopAll()
        // After stopAll, the stored queue is an empty JSON array.
        assertEquals("[]", app.getSharedPreferences("QUEUE_HISTORY_FILE", 0).getString("RECENT_QUEUE", null))
    }

    /**
     * Byte i is (i * hash of the path) cut to eight bits, so each id gets its own content and the
     * same path yields the same bytes on every call.
     */
    private fun content(path: String) = ByteArray(20_000) { (it * path.hashCode()).toByte() }

    private fun request(id: String) = DownloadRequest(server.url("/files/$id").toString(), File(app.filesDir, "downloads/$id.bin"), id)

    /**
     * Returns the position of the first matching event, or -1 when none has arrived.
     */
    private fun index(id: String, status: Status) = synchronized(events) { events.indexOfFirst { it.itemId == id && it.status == status } }

    /** Each item finished with its whole content, and none started before the one ahead of it finished. */
    private fun assertDownloadedInTurn(ids: List<String>) {
        // Waits up to 30,000 ms for every listed item to report FINISHED.
        AppHost.runUntil(30_000) { ids.all { index(it, Status.FINISHED) >= 0 }.takeIf { it } }
        ids.forEach { assertArrayEquals(it, content("/files/$it"), File(app.filesDir, "downloads/$it.bin").readBytes()) }
        // For ids a, b, c the pairs are (a, b) and (b, c). An item that never reported DOWNLOADING
        // gives -1 and fails the check.
        ids.zipWithNext { ahead, next -> assertTrue("$next started early", index(ahead, Status.FINISHED) < index(next, Status.DOWNLOADING)) }
        Thread.sleep(500)
    }
}
