/*
 * Resolves the app-private storage locations for reader packages and unpacks zip archives into a
 * target directory. unzip streams the archive through the content resolver and sends every entry
 * through newFile, which refuses paths that resolve outside the target. It then creates
 * directories or copies file bytes, and reports success as a Single.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local

import android.net.Uri
import androidx.core.content.FileProvider
import com.cysalor.readers.core.application.CysalorApplication
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileNameSource {

    /**
     * Both paths are computed once, when the object is first accessed, so the application instance
     * must exist by then. Only the readers path ends with a separator.
     */
    val BASE_READERS_STORAGE = CysalorApplication.instance.filesDir.absolutePath + File.separator + "Cysalor" + File.separator + "readers" + File.separator
    val BASE_STORAGE = CysalorApplication.instance.filesDir.absolutePath + File.separator + "Cysalor"

    const val CONTENT = "content"
    const val PACKAGES = "packages"
    const val READERS = "readers"
    const val FILE_FORMAT = "zip"

    val storyDirRelativePath: String
        get() = READERS + File.separator + PACKAGES

    val contentDirRelativePath: String
        get() = READERS + File.separator

    fun unzip(fileZip: String, dest: String): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val destDir = File(dest)
            val buffer = ByteArray(1024)
            val zis: ZipInputStream

            // getUriForFile throws when the file is outside the provider's configured paths, so a
            // plain file URI is used then. The content resolver opens either kind.
            val uri: Uri = try {
                FileProvider.getUriForFile(CysalorApplication.instance, CysalorApplication.instance.packageName + ".fileprovider", File(fileZip))
            } catch (ex: Exception) {
                Uri.fromFile(File(fileZip))
            }

            zis = ZipInputStream(CysalorApplication.instance.contentResolver.openInputStream(uri))
            // Closes the archive however the Single ends, an error included.
            emitter.setCancellable { zis.close() }
            var zipEntry: ZipEntry? = zis.nextEntry
            while (zipEntry != null) {
                // An IOException thrown by newFile escapes the create block, and Single.create
                // delivers it as the error.
                val newFile = newFile(destDir, zipEntry)
                if (zipEntry.isDirectory) {
                    if (!newFile.isDirectory && !newFile.mkdirs()) {
                        emitter.onError(IOException("Failed to create directory $newFile"))
                        return@create
                    }
                } else {
                    // make sure the parent directory exists
                    val parent = newFile.parentFile
                    if (!parent.isDirectory && !parent.mkdirs()) {
                        emitter.onError(IOException("Failed to create directory $parent"))
                        return@create
                    }

                    // write file content
                    FileOutputStream(newFile).use { fos ->
                        var len: Int = zis.read(buffer)

                        // read returns -1 at the end of the current entry, which ends the copy.
                        // The buffer moves up to 1024 bytes at a time.
                        while (len > 0) {
                            fos.write(buffer, 0, len)
                            len = zis.read(buffer)
                        }
                    }
                }
                // nextEntry closes the current entry and returns null once the archive is
                // exhausted.
                zipEntry = zis.nextEntry
            }
            zis.closeEntry()
            zis.close()
            emitter.onSuccess(true)
        }
    }

    @Throws(IOException::class)
    fun newFile(destinationDir: File, zipEntry: ZipEntry): File {
        val destFile = File(destinationDir, zipEntry.name)

        val destDirPath = destinationDir.canonicalPath
        val destFilePath = destFile.canonicalPath

        // Canonical paths resolve '..' segments, so with destination /d and entry ../e the file
        // path /e fails the check. Appending the separator stops a sibling such as /dx from
        // passing as a prefix of /d. An entry that names the destination itself is rejected too.
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw IOException("Entry is outside of the target dir: " + zipEntry.name)
        }
        return destFile
    }

}
