/*
 * Checks two mappings without running the app: the download state derived from a stored row and
 * the server's md5, and the UI state each download-manager status maps to. The first test seeds an
 * in-memory Room database and asks GetStoryDownloadStatusUseCase through a repository whose
 * download manager and network repository throw on any call. The second test sends one
 * DownloadEvent per status through mapToDownloadProgressState and mapToUI and compares readable
 * labels.
 */
package com.cysalor.readers.modules.downloads

import android.content.Context
import androidx.room.Room
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.core.data.TutorsApiAuth
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.unused
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS
import com.cysalor.readers.modules.downloads.data.model.mapper.mapToDownloadProgressState
import com.cysalor.readers.modules.downloads.download.data.repository.DownloadStoryRepositoryImpl
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.mapper.mapToUI
import com.cysalor.readers.modules.story.domain.interactor.GetStoryDownloadStatusUseCase
import com.cysalor.readers.modules.story.presentation.param.AgeParam
import com.cysalor.readers.modules.story.presentation.param.StoryCategoryParam
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadStateRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the id and md5 vary between calls; every other field holds a fixed value.
     */
    private fun param(id: String, md5: String) = StoryParam(
        id, "", "", "", "", null, null, emptyList(), null, null, false, AgeParam("3", "6"), "",
        StoryCategoryParam("c", "c", "", ""), "en", md5, "", 1, "", "", false
    )

    @Test
    fun aFinishedStoryHasAnUpdateWhenTheServersMd5DiffersOrItsLastUpdateDidNotComplete() {
        val db = Room.inMemoryDatabaseBuilder(context, ReadersDatabase::class.java).allowMainThreadQueries().build()
        fun row(id: String, state: String, complete: Boolean) = db.downloadsDao().insertStory(
            DownloadedStoryDTO.getEmpty().copy(storyID = id, downloadState = state, md5 = "m1", lastUpdateCompleted = complete)
        ).blockingAwait()
        row("done", "FINISHED", true)
        row("cut", "FINISHED", false)
        row("started", "FAILED", false)
        // The download manager and network repository throw on any call, so the status must come
        // from the local data source alone.
        val repository = DownloadStoryRepositoryImpl(
            DownloadsLocalDS(db), FileRepositoryImp(FileManagerDS(context), context.getSharedPreferences("f", Context.MODE_PRIVATE)),
            unused<IDownloadManger>(), DownloadsRemoteDS(unused<NANetworkRepository>(), TutorsApiAuth()), context
        )
        fun state(id: String, md5: String) = GetStoryDownloadStatusUseCase(repository).build(param(id, md5)).blockingGet().downloadState

        // Worked cases: "done" with the same md5 is FINISHED and with "m2" has an update; "cut"
        // never completed its last update, so even with the same md5 it has an update; a FAILED
        // row stays FAILED; an id with no row is NOT_DOWNLOADED.
        assertEquals(
            listOf(DownloadState.FINISHED, DownloadState.HAS_UPDATE, DownloadState.HAS_UPDATE, DownloadState.FAILED, DownloadState.NOT_DOWNLOADED),
            listOf(state("done", "m1"), state("done", "m2"), state("cut", "m1"), state("started", "m2"), state("none", "m1"))
        )
    }

    @Test
    fun queuedAndPendingWorkShowsPendingAndOnlyAFinishedOneShowsDownloaded() {
        // Every status is mapped, so adding a status to the enum makes the expected map below fail
        // until it is listed.
        val shown = IDownloadManger.Status.values().associateWith {
            DownloadEvent("s", it, 40, "/p/s.zip").mapToDownloadProgressState("s").mapToUI()
        }
        // Labels carry progress and path only where the UI state holds them; all other states are
        // compared by class name.
        assertEquals(
            mapOf(
                "PENDING" to "Pending", "QUEUED" to "Pending", "DOWNLOADING" to "Downloading 40", "FINISHED" to "Downloaded /p/s.zip",
                "FAILED" to "Failed", "STOPPED" to "Failed", "NA" to "Failed"
            ),
            shown.entries.associate { (status, ui) ->
                status.name to when (ui) {
                    is DownloadUIState.Downloading -> "Downloading ${ui.progress}"
                    is DownloadUIState.Downloaded -> "Downloaded ${ui.path}"
                    else -> ui.javaClass.simpleName
                }
            }
        )
    }
}
