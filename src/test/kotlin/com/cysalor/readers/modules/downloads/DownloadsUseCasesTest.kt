/*
 * Exercises download use cases and data sources directly against in-memory Room databases, without
 * the app's screens. The cancel test installs a new WorkManager, seeds the download manager's task
 * cache with four items and listens on the download bus for events and stop commands. It then runs
 * the use case once without forgetting and once with forgetting. The other tests check that a
 * content download with no link ends in an error, that the stories count matches the stored rows
 * and that deleting files handles a path that does not exist.
 */
package com.cysalor.readers.modules.downloads

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.core.data.TutorsApiAuth
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.modules.downloads.DownloadsTestSupport.unused
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadContentRepositoryImpl
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadRepositoryImpl
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS
import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.base.domain.interactor.CancelAllInCompletedDownloadsUseCase
import com.cysalor.readers.modules.downloads.base.domain.interactor.DeleteFileUseCase
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadsUseCasesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cancelAllStopsUnfinishedDownloadsAndForgetsThemOnRequest() {
        // a fresh WorkManager for this test, with the default configuration the app starts it with
        val configuration = Configuration.Builder().build()
        // Replaces the WorkManager singleton, so the download manager built next schedules on this
        // instance rather than on one left from another test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        val module = AppModule()
        val manager = module.getDownloadManager(app, module.getSeriesDownloader())
        val db = Room.inMemoryDatabaseBuilder(app, ReadersDatabase::class.java).build()
        val useCase = CancelAllInCompletedDownloadsUseCase(DownloadRepositoryImpl(manager, DownloadsLocalDS(db)))
        // Seeds the manager's task cache directly, one item per status, so the use case sees work
        // in each state without any download running.
        mapOf("s1" to Status.PENDING, "s2" to Status.QUEUED, "s3" to Status.FINISHED, "s4" to Status.DOWNLOADING)
            .forEach { (id, status) -> NDownloadManger.updateTaskCache(DownloadEvent(id, status, 40, "/p/$id"), app) }
        val events = mutableListOf<DownloadEvent>()
        val commands = mutableListOf<DownloadItemWork.Command>()
        // Both subscriptions are made before the use case runs, so events and commands it emits at
        // once are caught.
        val watch = listOf(RxDownloadMangerBus.observeDownloads().subscribe { events.add(it) },
            RxDownloadMangerBus.observeCommands().subscribe { commands.add(it) })

        // With false, unfinished items are stopped but kept in the cache.
        useCase.build(false as Any?).blockingAwait()
        // waiting items are marked stopped at once; the running one is told to stop
        assertEquals(setOf("s1", "s2"), events.filter { it.status == Status.STOPPED }.map { it.itemId }.toSet())
        assertEquals(listOf("s4"), commands.map { it.itemId })
        // take(4) ends the stream after the four seeded items, so toList can complete; s4 still
        // shows DOWNLOADING because it was only sent a stop command.
        val cached = manager.getAllObservableItems().take(4).toList().blockingGet().associate { it.itemId to it.status }
        assertEquals(mapOf("s1" to Status.STOPPED, "s2" to Status.STOPPED, "s3" to Status.FINISHED, "s4" to Status.DOWNLOADING), cached)

        // With true the cached items are forgotten, so even the finished s3 now reads NA.
        useCase.build(true).blockingAwait()
        assertEquals(Status.NA, manager.getObservableItem("s3").blockingFirst().status)
        // Disposed so these listeners do not keep catching bus traffic from later tests.
        watch.forEach { it.dispose() }
        db.close()
    }

    @Test
    fun aContentDownloadThatKeepsFailingEndsWithItsError() {
        val db = Room.inMemoryDatabaseBuilder(app, ReadersDatabase::class.java).build()
        // The download manager and network repository throw on any call.
        val repository = DownloadContentRepositoryImpl(
            ContentLocalDS(db), FileRepositoryImp(FileManagerDS(app), app.getSharedPreferences("f", Context.MODE_PRIVATE)),
            unused<IDownloadManger>(), DownloadsRemoteDS(unused<NANetworkRepository>(), TutorsApiAuth()), app
        )
        // the server's answer carried no content link
        val download = repository.startContentDownload(ContentEntity("content", "", DownloadState.NOT_DOWNLOADED, "m1"))
            .subscribeOn(Schedulers.io()).test()
        // awaitTerminalEvent returns false on timeout, so a download that never ends fails here
        // instead of blocking.
        assertTrue(download.awaitTerminalEvent(10, TimeUnit.SECONDS))
        download.assertError(NullPointerException::class.java)
        db.close()
    }

    @Test
    fun theStoriesCountCountsTheStoriesTheAppStores() {
        val db = Room.inMemoryDatabaseBuilder(app, ReadersDatabase::class.java).allowMainThreadQueries().build()
        listOf("s1", "s2").forEach { db.downloadsDao().insertStory(DownloadedStoryDTO.getEmpty().copy(storyID = it)).blockingAwait() }
        // Two inserted rows give a count of 2, read from the first value the stream emits.
        assertEquals(2L, DownloadsLocalDS(db).getStoriesCount().blockingFirst())
        db.close()
    }

    @Test
    fun deleteFileRemovesEveryGivenPath() {
        val files = listOf("a.zip", "b.zip").map { File(app.filesDir, it).apply { writeText(it) } }
        // A path with no file is passed too; blockingAwait returning normally shows a missing file
        // does not make the deletion fail.
        DeleteFileUseCase().build((files.map { it.path } + File(app.filesDir, "missing").path) as Any?).blockingAwait()
        files.forEach { assertFalse(it.exists()) }
    }
}
