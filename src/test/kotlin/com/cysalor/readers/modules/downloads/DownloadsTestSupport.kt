package com.cysalor.readers.modules.downloads

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.appDatabase
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.items
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.DialogStoryViewBinding
import com.cysalor.readers.databinding.DownloadStateViewBinding
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.base.presentation.view.custom.DownloadStateView
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import java.io.File
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/** What the download job tests share: a new process's state, the story dialog and its button, the app's rows. */
object DownloadsTestSupport {

    val readers: File get() = File(RuntimeEnvironment.getApplication().filesDir, "Cysalor/readers")
    val packages: File get() = File(readers, "packages")

    /** A stand-in for a collaborator that the code under test must not call. */
    inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not expected") } as T

    /** The rows [sql] selects from the app's database, each as its columns' text; none before the app opens it. */
    fun rows(sql: String): List<List<String?>> {
        val db = appDatabase ?: return emptyList()
        return db.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }
    }

    /** The app started at Home, once the reader content it fetches on start is stored. */
    fun startMain(): MainActivity {
        val main = AppHost.launch() as MainActivity
        check(StubBackend.waitFor(20_000) { rows("SELECT status FROM content") == listOf(listOf("FINISHED")) }) { "no reader content" }
        return main
    }

    /** Taps the Home story titled [title] and returns its dialog once the story's download state is known. */
    fun openStory(main: MainActivity, title: String): DialogStoryViewBinding {
        val home: FragmentHomeBinding = StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
        check(StubBackend.waitFor { title in home.rvBooks.itemTexts(R.id.tv_story_name) })
        home.rvBooks.items()[home.rvBooks.itemTexts(R.id.tv_story_name).indexOf(title)].performClick()
        return shownDialog(main)
    }

    /** The story dialog [main] shows, once the story's download state is known. */
    fun shownDialog(main: MainActivity): DialogStoryViewBinding {
        val dialog = AppHost.runUntil { main.shownFragment(StoryDialog::class.java)?.takeIf { it.view != null } }!!
        check(StubBackend.waitFor { storyState(main) != null })
        return StubBackend.bindingOf(dialog)
    }

    fun storyState(main: MainActivity): DownloadUIState? =
        ViewModelProvider(main).get(DownloadStoryViewModel::class.java).downloadStateEvent.value

    /** Downloads the story titled [title] through its dialog and closes the dialog once it is unzipped and stored. */
    fun download(main: MainActivity, title: String, id: String) {
        val dialog = openStory(main, title)
        dialog.ibDownload.performClick()
        check(StubBackend.waitFor(20_000) { dialog.ibDownload.shown() == "downloaded" && finished(id) }) { "not downloaded" }
        dialog.imgClose.performClick()
        check(StubBackend.waitFor { main.shownFragment(StoryDialog::class.java) == null })
    }

    /** The story's row says its package is unzipped. */
    fun finished(id: String) =
        rows("SELECT downloadState, lastUpdateCompleted FROM story_downloads WHERE storyID='$id'") == listOf(listOf("FINISHED", "1"))

    /** What the download button shows: download, pending, progress N, downloaded or update. */
    fun DownloadStateView.shown(): String {
        val view: DownloadStateViewBinding = StubBackend.bindingOf(this)
        fun View.shows() = visibility == View.VISIBLE
        return when {
            view.pbPending.shows() -> "pending"
            view.viewDownloadProgress.flProgress.shows() -> "progress ${view.viewDownloadProgress.progressDownload.progress}"
            view.viewDownloaded.imgDownloadVideo.shows() -> "downloaded"
            view.btnUpdate.imgUpdate.shows() -> "update"
            view.btnDownloaded.imgDownloadVideo.shows() -> "download"
            else -> "nothing"
        }
    }
}
