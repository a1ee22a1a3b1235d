package com.cysalor.readers.modules.reading

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.cysalor.readers.R
import com.cysalor.readers.AppHost
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.core.di.DatabaseModule
import com.cysalor.readers.modules.base.domain.entity.AgeEntity
import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToDTO
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.reading.presentation.listeners.PostMessageListener
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingParam
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity
import com.cysalor.stubserver.StubServer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import java.security.MessageDigest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * A story in the state the download chain leaves it (its package and the reader content unzipped
 * under files/Cysalor/readers, the content and story rows FINISHED), the reader opened on it, and
 * the page's part of the reader's WebView (its two bridges), which Robolectric does not run.
 */
object DownloadedStory {

    /** A fresh database for this test: the app keeps its Room database in a static. */
    fun database(): ReadersDatabase {
        AppHost.newProcess()
        return DatabaseModule().provideRoomDB(RuntimeEnvironment.getApplication())
    }

    fun put(server: StubServer, db: ReadersDatabase, id: String) {
        putContent(server, db)
        putStory(server, db, id, "en")
    }

    fun putContent(server: StubServer, db: ReadersDatabase) {
        val (md5, folder) = unzip(server.baseUrl + "content.zip", FileNameSource.BASE_READERS_STORAGE + "content.zip")
        ContentLocalDS(db).insertContent(ContentDTO("content", md5, "FINISHED", folder)).subscribeOn(Schedulers.io()).blockingAwait()
    }

    fun putStory(server: StubServer, db: ReadersDatabase, id: String, language: String) {
        val zip = FileNameSource.BASE_READERS_STORAGE + "packages/$id.zip"
        val story = DownloadStoryEntity(
            id, "", "", id, AgeEntity("8", "3"), "", "", DownloadState.PENDING, true, emptyList(), null, null, null,
            null, CategoryEntity.getEmpty(), server.baseUrl + "packages/$id.zip", language, "", unzip(server.baseUrl + "packages/$id.zip", zip).first, 1, true
        )
        val local = DownloadsLocalDS(db)
        Completable.concatArray(local.insertDownloadedStory(story.mapToDTO("", zip)), local.updateStory(id, zip.removeSuffix(".zip"), "FINISHED", true))
            .subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Fetches [url] to [zip], unzips it beside itself as the download chain does; its md5 and folder. */
    private fun unzip(url: String, zip: String): Pair<String, String> {
        val bytes = URL(url).readBytes()
        File(zip).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        val dest = if (zip.endsWith("content.zip")) zip.removeSuffix(".zip") else File(zip).parent + File.separator
        FileNameSource.unzip(zip, dest).blockingGet()
        File(zip).delete()
        return MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } to zip.removeSuffix(".zip")
    }

    /** The reader on English story [id] from its start, started with the intent the app builds for it. */
    fun openReader(id: String): ActivityController<ReadingActivity> {
        AppHost.startProviders()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val base = FileNameSource.BASE_READERS_STORAGE
        ReadingActivity.startInstance(host, ReadingParam(id, base + "content/mobile-index.html", base, "en", 1, 0, 0))
        return Robolectric.buildActivity(ReadingActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    fun ReadingActivity.web(): ShadowWebView = shadowOf(findViewById<WebView>(R.id.web_content))

    /** What the WebView tells its client once the page has loaded. */
    fun ReadingActivity.pageLoaded() {
        web().webViewClient.onPageFinished(findViewById(R.id.web_content), web().lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What the page posts through window.<bridge>.postMessage. */
    fun ReadingActivity.post(bridge: String, json: String) =
        (web().getJavascriptInterface(bridge) as PostMessageListener).postMessage(json)

    /** The storyCreated message of fox-and-moon's book.js. */
    val FOX_CREATED = """{"imagesData":[
        {"imageUrl":"packages/fox-and-moon/images/p1.png","imageCropCoordinates":{"x11":0,"y11":0,"x12":240,"x21":60,"y21":45,"x22":180},"colorDark":"#222222","colorLight":"#EEEEEE"},
        {"imageUrl":"packages/fox-and-moon/images/p2.png","imageCropCoordinates":{"x11":0,"y11":0,"x12":240,"x21":60,"y21":45,"x22":180},"colorDark":"#222222","colorLight":"#EEEEEE"}],
        "audioSrc":"packages/fox-and-moon/audio.wav"}"""

    /** The pageUpdated message of fox-and-moon (two chapters of two pages, 500 ms of audio each) at [chapter] and [page]. */
    fun foxPage(chapter: Int, page: Int): String {
        val index = chapter * 2 + page
        fun time(ms: Int) = "00:00:%02d.%03d".format(ms / 1000, ms % 1000)
        return """{"isFirstPage":${page == 0},"isLastPage":${page == 1},"percentage":"${index * 25}","currentPage":$page,
            "isFirstChapter":${chapter == 0},"isLastChapter":${chapter == 1},"fontSize":1.0,"canIncreaseFont":false,
            "canDecreaseFont":false,"currentImageIndex":$chapter,"chapterMaxPages":2,"maxChapters":2,"currentChapter":$chapter,
            "startAudioTime":"${time(index * 500)}","endAudioTime":"${time(index * 500 + 500)}","anchorWordIndex":${if (page == 0) 0 else 15 - 3 * chapter}}"""
    }
}
