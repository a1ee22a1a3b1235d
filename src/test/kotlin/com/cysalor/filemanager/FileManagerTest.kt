/*
 * Checks how FileRepositoryImp names and keeps story archives under
 * filesDir/Cysalor/readers/packages. It also checks that stopping a story through
 * DownloadStoryRepositoryImpl removes both its archive and its unpacked folder, and how
 * FileNameSource.unzip extracts archives. The stop test builds the real repository over an
 * in-memory Room database, a real NDownloadManger and a network repository that throws on any
 * call. The unzip tests write archives with the archive helper. They check extraction, refusal of
 * an entry that leaves the target folder, reading an archive from a folder the FileProvider
 * shares, and failure when a file blocks a needed folder.
 */
package com.cysalor.filemanager

import android.content.Context
import androidx.room.Room
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.downloaders.DefaultDownloader
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.readers.AppHost
import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.core.data.TutorsApiAuth
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS
import com.cysalor.readers.modules.downloads.download.data.repository.DownloadStoryRepositoryImpl
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("files", Context.MODE_PRIVATE)
    private val repo = FileRepositoryImp(FileManagerDS(context), prefs)
    private val packages = File(context.filesDir, "Cysalor/readers/packages")

    /**
     * The arguments are the name, isExternal false, the story folder path, and replaceIfExists
     * false.
     */
    private fun storyArchive(id: String) =
        repo.createFile("$id.zip", false, FileNameSource.storyDirRelativePath, false).blockingGet()

    @Test
    fun createFileNamesTheStoryArchiveAndKeepsAPartialOne() {
        val archive = storyArchive("42")
        // Canonical paths compare the real locations after links and dots are resolved.
        assertEquals(File(packages, "42.zip").canonicalPath, archive.canonicalPath)
        archive.writeText("partial")
        // With replaceIfExists false, asking again for the same archive keeps the partial content
        // written before.
        assertEquals("partial", storyArchive("42").readText())
        // The slash in the requested name becomes a dash, so no subfolder is made.
        assertEquals("a-b.zip", repo.createFile("a/b.zip", false, "readers", false).blockingGet().name)
    }

    @Test
    fun stoppingAStoryRemovesItsArchiveAndUnpackedFolder() {
        AppHost.startProviders()
        val archive = storyArchive("7").apply { writeText("zip") }
        val unpacked = File(packages, "7").apply { mkdirs() }
        File(unpacked, "index.html").writeText("page")
        // Every method of this proxy throws, so any network use by stopStoryDownload fails the
        // test.
        val network = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NANetworkRepository::class.java)) { _, _, _ ->
            error("no network call expected")
        } as NANetworkRepository
        // The database lives in memory, so nothing persists past the test.
        val db = Room.inMemoryDatabaseBuilder(context, ReadersDatabase::class.java).build()
        DownloadStoryRepositoryImpl(
            DownloadsLocalDS(db), repo, NDownloadManger(context, DefaultDownloader()),
            DownloadsRemoteDS(network, TutorsApiAuth()), context
        ).stopStoryDownload("7").blockingGet()
        assertFalse(archive.exists())
        assertFalse(unpacked.exists())
    }

    /** Writes [zip] with [entries], each a name and its text; a name ending in / is a folder. */
    private fun archive(zip: File, vararg entries: Pair<String, String>) = zip.apply {
        // outputStream truncates the file, so calling archive again on the same file replaces its
        // entries. putNextEntry closes the entry before it.
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
            }
        }
    }

    @Test
    fun unzipExtractsEntriesAndRejectsOnesOutsideTheTarget() {
        val zip = archive(File(context.filesDir, "s.zip"), "5/" to "", "5/img/a.txt" to "hello")
        // The "5/" entry makes a folder, and the text file lands inside it.
        assertTrue(FileNameSource.unzip(zip.path, packages.path).blockingGet())
        assertEquals("hello", File(packages, "5/img/a.txt").readText())

        // "../packages2/evil.txt", taken from packages, resolves to a sibling whose name starts
        // with "packages". A plain text-prefix test against the target path would still accept it.
        archive(zip, "../packages2/evil.txt" to "x")
        assertEquals(1, FileNameSource.unzip(zip.path, packages.path).test().errorCount())
        // Nothing was written outside the target folder.
        assertFalse(File(packages.parentFile, "packages2/evil.txt").exists())
    }

    @Test
    fun unzipReadsAnArchiveTheFileProviderSharesAndStopsAtAFolderItCannotMake() {
        // the external files folder is one the app's FileProvider shares, so the archive gets a content URI
        val shared = archive(File(context.getExternalFilesDir(null), "s.zip"), "6/" to "", "b.txt" to "b")
        assertTrue(FileNameSource.unzip(shared.path, packages.path).blockingGet())
        // "b.txt" sits at the archive's root, so it lands directly in packages.
        assertEquals("b", File(packages, "b.txt").readText())

        // a file stands where the archive's folder goes: the unzip fails there, and nothing after it
        // writes a file or raises an error that no one can receive (RxJava's global handler)
        val target = File(context.filesDir, "t").apply { mkdirs() }
        // A plain file named "6" takes the place where the archive's "6/" folder must be made.
        File(target, "6").writeText("a file")
        val undelivered = mutableListOf<Throwable>()
        // This handler collects errors that RxJava could not deliver to any subscriber, and reset
        // below restores the default handler.
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        assertEquals(1, FileNameSource.unzip(shared.path, target.path).test().errorCount())
        RxJavaPlugins.reset()
        // "b.txt" comes after "6/" in the archive, so the failure at the folder leaves it
        // unwritten.
        assertFalse(File(target, "b.txt").exists())
        assertEquals(emptyList<Throwable>(), undelivered)
    }
}
