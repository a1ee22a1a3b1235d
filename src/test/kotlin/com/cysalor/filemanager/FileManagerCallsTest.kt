/*
 * Exercises FileRepositoryImp over FileManagerDS with real files in the app's private folders and
 * a private preferences file. One test writes, overwrites, reads and deletes HTML files under the
 * web_render_assets folder, then creates a file and removes it through the delete-all call. The
 * other builds a small archive with assets/ entries and loads it into an AssetManager by
 * reflection. It passes that to FileManagerDS through a ContextWrapper, then checks that
 * copyAssets copies those entries, clears old files and skips a second copy.
 */
package com.cysalor.filemanager

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * File jobs of the file manager with no caller in the app, through FileRepositoryImp over FileManagerDS.
 */
@RunWith(RobolectricTestRunner::class)
class FileManagerCallsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("files-test", Context.MODE_PRIVATE)
    /**
     * getDir adds the "app_" prefix to the folder name on disk, and the paths the repository
     * returns are checked against this folder.
     */
    private val webDir = app.getDir("web_render_assets", Context.MODE_PRIVATE)

    @Test
    fun savedFilesReadBackWithTheirVersionAndFolderDeletesRemoveThem() {
        val repository = FileRepositoryImp(FileManagerDS(app), prefs)

        // The arguments are the file name, the folder under webDir, the content and the version,
        // and the result is the absolute path written.
        val path = repository.saveToFile("page.html", "story/1", "<p>first</p>", 3).blockingGet()
        assertEquals(File(webDir, "story/1/page.html").absolutePath, path)
        repository.saveToFile("page.html", "story/1", "<p>second</p>", 4).blockingGet()
        assertEquals("<p>second</p>", repository.getFileContent("page.html", "story/1").blockingGet())
        // The version is looked up by file name alone and reflects the latest save, 4.
        assertEquals(4, repository.getFileVersion("page.html").blockingGet())

        repository.deleteFilesFromDir("story").blockingAwait()
        assertFalse(File(webDir, "story").exists())
        // test().await() waits for the terminal event, which here is a single error because the
        // file is gone.
        assertTrue(repository.getFileContent("page.html", "story/1").test().await().errorCount() == 1)

        val zip = repository.createFile("a.zip", isExternal = false, relativePath = "readers", replaceIfExists = false)
            .blockingGet().apply { writeText("zip") }
        repository.deleteAllFiles().blockingAwait()
        assertFalse(zip.exists())
        assertFalse(File(app.filesDir, "Cysalor").exists())
    }

    @Test
    fun assetsUnderContentAreCopiedOncePerAssetsVersion() {
        val apk = File(app.cacheDir, "assets.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            mapOf("assets/content/css/style.css" to "p{}", "assets/content/index.html" to "<html/>").forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
        }
        // Entries under "assets/" in the archive become asset paths, so
        // "assets/content/index.html" is read as "content/index.html".
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.absolutePath)
        val context = object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
        }
        val repository = FileRepositoryImp(FileManagerDS(context), prefs)
        // This file sits in webDir before the copy, and the copy is expected to remove it.
        File(webDir, "stale.txt").writeText("old")

        repository.copyAssets().blockingAwait()
        assertEquals("p{}", File(webDir, "content/css/style.css").readText())
        assertEquals("<html/>", File(webDir, "content/index.html").readText())
        assertFalse(File(webDir, "stale.txt").exists())

        // the same assets version is not copied again
        File(webDir, "content/index.html").delete()
        repository.copyAssets().blockingAwait()
        // The deleted file stays missing because the second call copied nothing.
        assertFalse(File(webDir, "content/index.html").exists())
    }
}
