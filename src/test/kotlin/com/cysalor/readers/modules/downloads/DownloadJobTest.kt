/*
 * Runs the app's download flows against the stub server under Robolectric. Each test starts the
 * server, saves an English profile and begins from a new process. Each test then ends by releasing
 * the package hold, cancelling all WorkManager work and stopping the server. The tests cover the
 * reader content fetched on start, one story's package downloaded, resumed, updated, stopped and
 * listed offline, the downloads tab's reloads, and the start-up cleanup of unfinished rows.
 * Results are read back from the files on disk, the app's tables through rows(), the stub server's
 * request log and the download button's visible state.
 */
package com.cysalor.readers.modules.downloads

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.appDatabase
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.items
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.databinding.ActivityMainBinding
import com.cysalor.readers.databinding.FragmentDownloadsBinding
import com.cysalor.readers.databinding.LayoutTitleWithNameBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.download
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.finished
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.openStory
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.packages
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.readers
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.rows
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.shown
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.shownDialog
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.startMain
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.storyState
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.listing.presentation.view.fragment.DownloadsFragment
import com.cysalor.readers.modules.downloads.listing.presentation.viewmodel.DownloadsViewModel
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.stubserver.StubServer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {

    /**
     * Set afresh in start() before each test, because stop() and the tests read its request log
     * and catalogue.
     */
    private lateinit var server: StubServer
    /**
     * Handed to the server as holdPackages by the tests that need a download to stay in progress;
     * stop() counts it down so no request is left blocked after a test.
     */
    private val hold = CountDownLatch(1)
    private val fox = "The Fox and the Moon"

    @Before
    fun start() {
        server = StubBackend.start()
        StubBackend.saveProfile("en")
        AppHost.newProcess()
    }

    @After
    fun stop() {
        hold.countDown()
        // what a test leaves running would keep the next test's download of the same story waiting (unique work, KEEP)
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
        StubBackend.stop(server)
    }

    /**
     * Fetches a file the way the app would, so its md5 can be compared with what the app stored.
     */
    private fun served(path: String) = URL(server.baseUrl + path).readBytes()

    /**
     * Lower-case hex of the MD5 digest, two digits per byte, e.g. a byte 0x0a becomes "0a".
     */
    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun readerContentIsFetchedOnStartAndNotAgainWhileItsMd5IsUnchanged() {
        startMain()
        val content = File(readers, "content")
        assertTrue(File(content, "mobile-index.html").isFile)
        assertFalse(File(readers, "content.zip").exists())
        // The content table must hold exactly one row, and its path must be the unzipped folder
        // and not the zip.
        val (md5, path) = rows("SELECT md5, filePath FROM content").single()
        assertEquals(content.canonicalPath, File(path!!).canonicalPath)

        // The number of zip fetches so far, so the relaunch below can be checked for a new fetch.
        val fetches = server.received.count { it.path == "/content.zip" }
        AppHost.launch()
        // Two answered ContentURL requests mean the relaunch has asked for the current md5 before
        // the zip count is compared.
        assertTrue(StubBackend.waitFor { server.received.count { it.path == "/ContentURL" && it.status == 200 } == 2 })
        // waitFor returning false after two seconds means no further zip was fetched while the
        // stored md5 still matches.
        assertFalse(StubBackend.waitFor(2_000) { server.received.count { it.path == "/content.zip" } > fetches })
        // read last: the server lists this test's own fetch only after it has answered, which could
        // otherwise fall after the count above
        assertEquals(md5(served("content.zip")), md5)
    }

    @Test
    fun downloadingAStoryShowsPendingAndProgressResumesFromTheBytesOnDiskAndStoresItFinished() {
        val main = startMain()
        val pack = served("packages/fox-and-moon.zip")
        // a download cut off part-way left its first bytes on disk
        File(packages, "fox-and-moon.zip").apply { parentFile!!.mkdirs() }.writeBytes(pack.copyOf(pack.size / 3))
        // Holding the package response keeps the download in progress long enough to observe the
        // states in between.
        server.holdPackages = hold

        val button = openStory(main, fox).ibDownload
        assertTrue(StubBackend.waitFor { button.shown() == "download" })
        button.performClick()
        // Checked right after the click with no wait, so pending must show before any progress
        // arrives.
        assertEquals("pending", button.shown())
        // Progress 0 is excluded, so while the server is held the shown progress can only come
        // from the bytes already on disk.
        assertTrue(StubBackend.waitFor { button.shown().startsWith("progress") && button.shown() != "progress 0" })
        hold.countDown()
        assertTrue(StubBackend.waitFor(20_000) { button.shown() == "downloaded" && finished("fox-and-moon") })

        // 206 is HTTP Partial Content, which shows the last package request asked for a byte range
        // rather than the whole file.
        assertEquals(206, server.received.last { it.path == "/packages/fox-and-moon.zip" }.status)
        assertEquals(File("stubs/server/data/packages/fox-and-moon/book.js").readText(), File(packages, "fox-and-moon/book.js").readText())
        // The archive is deleted once it has been unzipped.
        assertFalse(File(packages, "fox-and-moon.zip").exists())
        val (title, md5, path) = rows("SELECT title, md5, filePath FROM story_downloads").single()
        // The stored md5 is that of the whole served package, not of the partial file left on
        // disk.
        assertEquals(fox to md5(pack), title to md5)
        assertEquals(File(packages, "fox-and-moon").canonicalPath, File(path!!).canonicalPath)
        // One filter shared by the four queries; the expected names read category, writer,
        // illustrator and narrator, one per query.
        val story = "WHERE s.storyID = 'fox-and-moon'"
        assertEquals(
            listOf("Animals", "Sara Malik", "Omar Nasser", "Lina Hart"),
            rows(
                "SELECT c.name FROM categories c JOIN story_categories s USING (categoryID) $story " +
                    "UNION ALL SELECT a.name FROM authors a JOIN story_authors s USING (authorID) $story " +
                    "UNION ALL SELECT i.name FROM illustrators i JOIN story_illustrators s USING (illustratorID) $story " +
                    "UNION ALL SELECT n.name FROM narrators n JOIN story_narrators s USING (narratorID) $story"
            ).map { it.single() }
        )
    }

    @Test
    fun aChangedPackageShowsAnUpdateAndUpdatingReplacesIt() {
        val main = startMain()
        download(main, fox, "fox-and-moon")
        // A copy of the served package with one line appended gives a second edition whose zip,
        // and so whose md5, differs from the stored one.
        val edition = File(RuntimeEnvironment.getApplication().cacheDir, "packages")
        File("stubs/server/data/packages/fox-and-moon").copyRecursively(File(edition, "fox-and-moon"))
        File(edition, "fox-and-moon/book.js").appendText("\n// second edition\n")
        server.replacePackage("fox-and-moon", edition)

        val button = openStory(main, fox).ibDownload
        // The dialog compares the server's md5 with the stored one, so a difference shows update
        // instead of downloaded.
        assertTrue(StubBackend.waitFor { button.shown() == "update" })
        button.performClick()
        val book = File(packages, "fox-and-moon/book.js")
        assertTrue(StubBackend.waitFor(20_000) {
            button.shown() == "downloaded" && book.readText().endsWith("// second edition\n") && finished("fox-and-moon")
        })
        // After the update the single stored md5 matches the new zip the server now serves.
        assertEquals(md5(served("packages/fox-and-moon.zip")), rows("SELECT md5 FROM story_downloads").single().single())
    }

    @Test
    fun stoppingADownloadCancelsItsWorkAndDeletesWhatItFetched() {
        val main = startMain()
        server.holdPackages = hold
        val button = openStory(main, fox).ibDownload
        assertTrue(StubBackend.waitFor { button.shown() == "download" })
        button.performClick()
        val archive = File(packages, "fox-and-moon.zip")
        // Waiting for a running download with bytes on disk makes sure the next click stops an
        // active download, not a pending one.
        assertTrue(StubBackend.waitFor { storyState(main) is DownloadUIState.Downloading && archive.length() > 0 })

        button.performClick()
        assertTrue(StubBackend.waitFor { button.shown() == "download" })
        // The work is unique per story id, so exactly one WorkInfo is expected, and it must be
        // cancelled rather than failed.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(main).getWorkInfosForUniqueWork("fox-and-moon").get().single().state)
        assertFalse(archive.exists())
        assertFalse(File(packages, "fox-and-moon").exists())
    }

    @Test
    fun downloadsTabListsDownloadedStoriesAndOpensThemFromTheNetworkOrElseFromRoom() {
        val main = startMain()
        download(main, fox, "fox-and-moon")
        StubBackend.bindingOf<ActivityMainBinding>(main).layMenuBar.layDownloads.performClick()
        val tab = AppHost.runUntil { main.shownFragment(DownloadsFragment::class.java)?.takeIf { it.view != null } }!!
        val list = StubBackend.bindingOf<FragmentDownloadsBinding>(tab).rvDownloadedStories
        assertTrue(StubBackend.waitFor { list.itemTexts(R.id.tv_story_name) == listOf(fox) })
        // Only requests made after this point are checked, so the details fetch must come from
        // opening the downloaded story.
        val asked = server.received.size
        list.items().single().performClick()
        assertEquals(fox, shownDialog(main).tvTitle.text.toString())
        assertTrue(server.received.drop(asked).any { it.path == "/GetStoryDetails" && it.status == 200 })

        // with no network the app opens the tab itself, and the story comes from Room when the network fails
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        // With the server stopped any request fails, so the story can only come from Room.
        server.stop()
        val offline = AppHost.launch() as MainActivity
        val offlineTab = AppHost.runUntil { offline.shownFragment(DownloadsFragment::class.java)?.takeIf { it.view != null } }!!
        val offlineList = StubBackend.bindingOf<FragmentDownloadsBinding>(offlineTab).rvDownloadedStories
        assertTrue(StubBackend.waitFor { offlineList.itemTexts(R.id.tv_story_name) == listOf(fox) })
        offlineList.items().single().performClick()
        val dialog = shownDialog(offline)
        assertEquals(fox, dialog.tvTitle.text.toString())
        // The writer's name shown offline must come from the authors Room stored with the
        // download.
        val writer: LayoutTitleWithNameBinding = StubBackend.bindingOf(dialog.layoutCharacters.layoutWriter)
        assertEquals(listOf("Sara Malik"), writer.rvNames.itemTexts(R.id.tvName))
        assertTrue(StubBackend.waitFor { dialog.ibDownload.shown() == "downloaded" })
    }

    @Test
    fun theDownloadsTabReloadedForANewLanguageListsEachChangeOnce() {
        // started as the other tests start, so no content download is left running for the next test
        val main = startMain()
        StubBackend.bindingOf<ActivityMainBinding>(main).layMenuBar.layDownloads.performClick()
        val tab = AppHost.runUntil { main.shownFragment(DownloadsFragment::class.java)?.takeIf { it.view != null } }!!
        // The provider is scoped to the tab, so this is the same ViewModel the fragment observes.
        val model = ViewModelProvider(tab).get(DownloadsViewModel::class.java)
        // The first list is loaded before observing; LiveData hands that value to the new observer
        // at once, so lists starts at one entry.
        assertTrue(StubBackend.waitFor { model.downloadsEvent.value != null })
        val lists = mutableListOf<List<StoryEntity>>()
        model.downloadsEvent.observeForever { lists.add(it) }
        // what the tab does when the language changes
        model.getDownloadsStory()
        // The reload from getDownloadsStory adds exactly one list, making two.
        assertTrue(StubBackend.waitFor { lists.size == 2 })

        // another reader's row changes the table, and the list is read again once
        appDatabase!!.downloadsDao().insertStory(DownloadedStoryDTO.getEmpty().copy(storyID = "s", userID = "other"))
            .subscribeOn(Schedulers.io()).blockingAwait()
        assertTrue(StubBackend.waitFor { lists.size > 2 })
        // More than two but not more than three lists means the reload left one subscription, not
        // two that would each report the change.
        assertFalse(StubBackend.waitFor(2_000) { lists.size > 3 })
    }

    @Test
    fun startUpCleanupRemovesIncompleteDownloadsAndKeepsFinishedOnes() {
        // Uses the app's database name so the rows are in the file the app opens; main-thread
        // queries are allowed only for this setup.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ReadersDatabase::class.java, "readers-db").allowMainThreadQueries().build()
        listOf("FINISHED", "NOT_DOWNLOADED", "FAILED", "PENDING").forEach {
            db.downloadsDao().insertStory(DownloadedStoryDTO.getEmpty().copy(storyID = it, downloadState = it)).blockingAwait()
        }
        // Closed before launch so the app opens the file itself.
        db.close()
        AppHost.launch()
        // Of the four seeded states only FINISHED survives start-up.
        assertTrue(StubBackend.waitFor { rows("SELECT storyID FROM story_downloads") == listOf(listOf("FINISHED")) })
    }
}
