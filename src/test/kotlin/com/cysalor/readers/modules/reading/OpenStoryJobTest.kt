/*
 * Opens a downloaded Arabic story from Home's story dialog and checks the reader it starts. The
 * stub backend serves the content and package zips, and DownloadedStory puts them on disk and in
 * the database: the content before launch, the story after Home has loaded. The dialog's button,
 * shown in its downloaded state, starts ReadingActivity, and the story's book.js is copied over
 * the reader content's. The reader is then built from the captured intent and its page load is
 * simulated, so the init script it evaluates can be checked.
 */
package com.cysalor.readers.modules.reading

import android.view.View
import com.cysalor.readers.AppHost
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.items
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.DialogStoryViewBinding
import com.cysalor.readers.databinding.DownloadStateViewBinding
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.reading.DownloadedStory.pageLoaded
import com.cysalor.readers.modules.reading.DownloadedStory.web
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenStoryJobTest {

    @Test
    fun theOpenButtonOfADownloadedArabicStoryOpensTheRtlPageAtTheSavedPlace() {
        val server = StubBackend.start()
        try {
            val db = DownloadedStory.database()
            // the reader content first, so the start finds it up to date; the story's rows once the start's cleanup has run
            DownloadedStory.putContent(server, db)
            StubBackend.saveProfile("ar")
            val main = AppHost.launch() as MainActivity
            val home: FragmentHomeBinding = StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
            // Home lists two stories before the story's rows are added.
            assertTrue(StubBackend.waitFor { home.rvBooks.adapter!!.itemCount == 2 })
            DownloadedStory.putStory(server, db, "qamar-wa-thaalab", "ar")
            // The saved place is chapter 1 at anchor word 9, which the reader is expected to pass
            // to init.
            DownloadsLocalDS(db).addStorySettings(StorySettingsDTO("qamar-wa-thaalab", 1, 9)).subscribeOn(Schedulers.io()).blockingAwait()

            home.rvBooks.items()[0].performClick()
            val dialog = AppHost.runUntil { main.shownFragment(StoryDialog::class.java)?.takeIf { it.view != null } }!!
            val summary: DialogStoryViewBinding = StubBackend.bindingOf(dialog)
            val button: DownloadStateViewBinding = StubBackend.bindingOf(summary.ibDownload)
            // The button has to show the downloaded state and be enabled before it is clicked.
            assertTrue(StubBackend.waitFor { button.viewDownloaded.imgDownloadVideo.visibility == View.VISIBLE && summary.ibDownload.isEnabled })
            summary.ibDownload.performClick()
            val intent = AppHost.runUntil { shadowOf(main).nextStartedActivity }!!
            // The dialog is dismissed once the reader starts.
            assertTrue(StubBackend.waitFor { main.shownFragment(StoryDialog::class.java) == null })
            val content = FileNameSource.BASE_READERS_STORAGE + "content/"
            // Opening copies the story's book.js into the reader content's js folder.
            assertEquals(
                File(FileNameSource.BASE_READERS_STORAGE + "packages/qamar-wa-thaalab/book.js").readText(),
                File(content + "content/js/book.js").readText()
            )

            val reader = Robolectric.buildActivity(ReadingActivity::class.java, intent).setup().get()
            // An Arabic story loads the right-to-left page.
            assertEquals("file://${content}mobile-rtl.html", reader.web().lastLoadedUrl)
            // Robolectric doesn't run the page, so onPageFinished is called by hand; the reader
            // then evaluates init with the saved chapter and anchor.
            reader.pageLoaded()
            assertEquals("cysalorReaders.init(book, {currentChapter: 1, anchorWordIndex: 9})", reader.web().lastEvaluatedJavascript)
        } finally {
            StubBackend.stop(server)
        }
    }
}
