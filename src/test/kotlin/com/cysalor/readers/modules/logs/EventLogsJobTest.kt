/*
 * Drives the app's event logging end to end under Robolectric against a stub backend. Opening Home
 * posts a Homepage event. Events logged while offline or while the server is down are kept in the
 * Room logs table, and the next remote event that succeeds uploads them together. The helpers read
 * the logs table through the DAO and block on an io-scheduled Single, so waits can poll the row
 * count. The second test brings its own MockWebServer whose upload handler inserts a row
 * mid-request, to show that such a row outlives the upload that was in flight.
 */
package com.cysalor.readers.modules.logs

import android.net.ConnectivityManager
import com.cysalor.readers.AppHost
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.appDatabase
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.LogEnum
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventLogsJobTest {

    /**
     * Reads every row of the logs table; it subscribes on io and blocks, so the test thread waits
     * for Room without running it on the main looper.
     */
    private fun keptLogs() = appDatabase!!.logsDao().getLogs().subscribeOn(Schedulers.io()).blockingGet()

    private fun kept(): Int = keptLogs().size

    /**
     * Each call launches MainActivity anew and returns its HomeFragment; opening Home logs a
     * remote Homepage event, and that event is what later sends the kept ones.
     */
    private fun openHome(): HomeFragment = (AppHost.launch() as MainActivity).shownFragment(HomeFragment::class.java)!!

    @Test
    fun remoteLogsSendTheKeptOnesFirstAndKeepAllInRoomWhenOfflineOrTheServerIsDown() {
        // A new process gives the test fresh app statics, including the Room database, so kept()
        // starts from an empty table.
        AppHost.newProcess()
        var server = StubBackend.start()
        try {
            StubBackend.saveProfile("en")
            val logs = openHome().logsHandler
            assertTrue(StubBackend.waitFor { server.events.size == 1 })
            val home = Gson().fromJson(server.events[0], LogEntity::class.java)
            assertEquals(null to "Homepage", home.StoryId to home.EventName)
            // The generated date has milliseconds and a numeric offset with no colon, the same
            // shape as the hand-made entries below.
            assertTrue(home.EventDate.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}[+-]\d{4}""")))

            // the reader's event stays in Room; so does a remote one with no network
            val read = LogEntity("2024-05-01T10:00:00.000+0300", "fox-and-moon", LogEnum.OPENSTORY.eventType)
            logs.logLocally(read)
            val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val network = manager.activeNetworkInfo
            // The current network info is saved first so it can be restored; with none active,
            // logRemotely has to fall back to Room.
            shadowOf(manager).setActiveNetworkInfo(null)
            val summary = LogEntity("2024-05-01T10:01:00.000+0300", "fox-and-moon", LogEnum.OPENSUMMARY.eventType)
            logs.logRemotely(summary)
            // Both the local event and the offline remote one are kept, so the table has two rows.
            assertTrue(StubBackend.waitFor { kept() == 2 })

            // network back but the server down: the post fails and all are kept
            shadowOf(manager).setActiveNetworkInfo(network)
            // The port is kept so the restarted server answers at the base URL the app already
            // uses.
            val port = URI(server.baseUrl).port
            server.stop()
            val download = LogEntity("2024-05-01T10:02:00.000+0300", "little-seed", LogEnum.DOWNLOAD.eventType)
            logs.logRemotely(download)
            // With the server stopped the post fails, so the download event joins the other two:
            // three rows.
            assertTrue(StubBackend.waitFor { kept() == 3 })

            // the next remote event (Home again) sends them in one list, oldest first, and empties Room
            server = StubBackend.start(port)
            openHome()
            // Four events reach the new server, the three kept ones plus the new Homepage event,
            // and Room ends empty.
            assertTrue(StubBackend.waitFor { server.events.size == 4 && kept() == 0 })
            val sent = server.events.map { Gson().fromJson(it, LogEntity::class.java) }
            // Kept events come oldest first; the Home event is compared by name only, since its
            // date is generated.
            assertEquals(listOf(read, summary, download, "Homepage"), sent.take(3) + sent[3].EventName)
            // All four go in a single POST to /UserEventsLog, not one request per event.
            assertEquals(1, server.received.count { it.path == "/UserEventsLog" })
        } finally {
            // server may be the restarted instance by now, so whichever is current is stopped.
            StubBackend.stop(server)
        }
    }

    @Test
    fun aLogKeptWhileTheUploadIsUnderWayStaysInRoom() {
        AppHost.newProcess()
        val meanwhile = LogEntity("2024-05-01T10:03:00.000+0300", "fox-and-moon", LogEnum.OPENSTORY.eventType)
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Query strings are cut so only the path is matched; the token call gets a fixed
            // bearer token and unknown paths get 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/connect/token" -> MockResponse().setBody("""{"access_token":"t","token_type":"Bearer","expires_in":3600}""")
                "/UserEventsLog" -> {
                    // the reader keeps an event before the server answers
                    appDatabase!!.logsDao().insertLog(LogDTO(log = Gson().toJson(meanwhile))).blockingAwait()
                    MockResponse().setBody("""{"hasError":false}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Points the app at this server; the property is cleared in finally so later tests use the
        // default backend.
        System.setProperty("readers.backend", server.url("/").toString())
        try {
            StubBackend.saveProfile("en")
            val logs = openHome().logsHandler
            // logs go one at a time, so this one is kept after the Home event's upload is over
            val download = LogEntity("2024-05-01T10:04:00.000+0300", "fox-and-moon", LogEnum.DOWNLOAD.eventType)
            logs.logLocally(download)
            // Two rows remain: the one inserted while the Home upload was open, and the download
            // logged after it.
            assertTrue(StubBackend.waitFor { kept() == 2 })
            assertEquals(listOf(meanwhile, download), keptLogs().map { Gson().fromJson(it.log, LogEntity::class.java) })
        } finally {
            System.clearProperty("readers.backend")
            server.shutdown()
        }
    }
}
