/*
 * Manages app-private storage through RxJava types: study files under the study folder in filesDir
 * (or in the external files dir), and a private web render directory that copyAssets fills from
 * the APK's "content" asset tree. Some methods do their file work as soon as they are called
 * (createNewFile, and the directory lookup in saveToFile); the deletes, reads and asset copy run
 * only on subscribe. copyAssets first wipes the render directory, then walks the asset tree and
 * copies each file. saveToFile and getFileContent address that same render directory by a relative
 * path plus a file name.
 */
package com.cysalor.filemanager.data.source

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class FileManagerDS @Inject constructor(
    private val context: Context
) {

    companion object {
        private var STUDY_FOLDER = "/Cysalor/"
        private var WEB_RENDER_FOLDER = "web_render_assets"
        private var ASSETS_CONTENT_NAME = "content"
    }

    fun createNewFile(
        fileName: String,
        deleteDirIfExist: Boolean = false,
        dirName: String? = null,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> {
        // Internal directories nest under STUDY_FOLDER; external ones sit directly under
        // getExternalFilesDir(null), and a null dirName makes dir that directory itself.
        val dir =
            if (isExternal) File(
                context.getExternalFilesDir(null),
                dirName ?: ""
            ) else File(
                context.filesDir,
                dirName?.let { "$STUDY_FOLDER${File.separator}$it" } ?: STUDY_FOLDER
            )
        if (dir.exists() && deleteDirIfExist) {
            dir.deleteRecursively()
        }
        dir.mkdirs()
        val file = File(dir, fileName)
        // The file is only deleted, never created, so the returned File may not exist on disk.
        if (deleteFileIfExist) {
            file.deleteRecursively()
        }
        // All the work above has already happened before anything subscribes.
        return Single.just(file)

    }


    fun deleteFile(file: File): Completable =
        Completable.fromAction {
            if (file.exists())
                file.deleteRecursively()
        }

    fun deleteFile(filePath: String): Completable =
        Completable.fromAction {
            val file = File(filePath)
            if (file.exists())
                // Unlike the File overload, delete() removes only a file or an empty directory.
                file.delete()
        }

    fun deleteAllFiles(): Completable =
        Completable.fromAction {
            val file = File(context.filesDir, STUDY_FOLDER)
            if (file.exists())
                file.deleteRecursively()
        }

    fun deleteFilesFromDir(dirPath: String): Completable =
        Completable.fromAction {
            // dirPath is resolved against the web render directory, not the study folder.
            val dir = context.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE)
            File(dir, dirPath).deleteRecursively()
        }

    fun deleteDir(studySubDir: String): Completable =
        Completable.fromAction {
            val file = File(
                context.filesDir,
                "$STUDY_FOLDER${File.separator}$studySubDir"
            )
            if (file.exists())
                file.deleteRecursively()
        }

    fun saveToFile(fileName: String, filePath: String, content: String): Single<String> {
        // getDir runs at call time and creates the directory; the steps below run on subscribe.
        return Single.just(context.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE))
            .map {
                val path = File(it, filePath)
                path.mkdirs()
                // Example: filePath "page" and fileName "a.html" give <render dir>/page/a.html,
                // whose parent was created just above.
                File(it, "$filePath/$fileName")
            }
            .doOnSuccess { if (it.exists()) it.delete() }
            .doOnSuccess { it.createNewFile() }
            .doOnSuccess { it.writeText(content) }
            .doOnSuccess {
                Log.d(
                    "FileManager",
                    "saveToFile: file saved"
                )
            }
            .map { it.absolutePath }
    }


    fun getFileContent(fileName: String, filePath: String): Single<String> {
        return Single.fromCallable {
            // Reads the path saveToFile writes; a missing file makes readText throw and the Single
            // fail.
            File(
                context.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE).absolutePath,
                "$filePath/$fileName"
            )
        }
            .map {
                it.readText()
            }
    }


    fun copyAssets(): Completable {
        // retry(3) resubscribes to the whole chain, so each attempt starts again from an emptied
        // render directory, for up to four attempts.
        return removeAssets()
            .andThen(copyAssetsStream(context.assets))
            .retry(3)

    }


    private fun copyAssetsStream(mgr: AssetManager): Completable {
        try {
            // getAssetsFiles runs eagerly here, so listing errors are caught below and returned as
            // a failed Completable instead of being thrown.
            return Flowable.fromIterable(getAssetsFiles(mgr, ASSETS_CONTENT_NAME))
                .flatMap {
                    copyFileFromAssets(mgr, it).toFlowable()
                }
                .ignoreElements()
        } catch (e: Exception) {
            return Completable.error(e)
        }
    }


    private fun getAssetsFiles(
        mgr: AssetManager,
        path: String,
        assets: MutableList<String> = mutableListOf()
    ): MutableList<String> {
        mgr.list(path)?.let { filesArray ->
            for (i in filesArray.indices) {
                Log.d("FileManager", "$path/${filesArray[i]}")
                if (filesArray[i].contains('.')) assets.add("$path/${filesArray[i]}") // only entries with an extension count as files
                // Every entry is recursed into, files included; listing a file yields no children,
                // so recursion stops there. Example: "content/css/a.css" is collected with its
                // full asset path.
                getAssetsFiles(mgr, "$path/${filesArray[i]}", assets)
            }
        }
        Log.d("FileManager", "getAssetsFiles() returned: $assets")
        return assets
    }

    private fun copyFileFromAssets(assetManager: AssetManager, filename: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                assetManager.open(filename).use { inputStream ->
                    val outDir = context.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE).absolutePath
                    // The asset path is reused as a relative path, so files land under <render
                    // dir>/content/… with their folders created first.
                    val outFile = File(
                        outDir,
                        filename
                    ).also {
                        it.parentFile?.mkdirs()
                        it.createNewFile()
                    }
                    FileOutputStream(outFile).use { outputStream ->
                        copyFile(inputStream, outputStream)
                    }
                    // Reached only after the output stream is closed; any failure goes to onError
                    // instead.
                    emitter.onSuccess(true)
                }
            } catch (e: Exception) {
                Log.d("FileManager", "Failed to copy asset file: $filename $e")
                emitter.onError(e)
            }
        }
    }

    private fun removeAssets(): Completable {
        return Completable.fromAction {
            val outDir = context.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE)
            val removed = outDir.deleteRecursively()
            Log.d("FileManager", "Is Assets removed : $removed")
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; neither stream is closed here, since the
     * callers' use blocks do that.
     */
    private fun copyFile(inp: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read = inp.read(buffer)
        while (read != -1) {
            out.write(buffer, 0, read)
            read = inp.read(buffer)
        }
    }

}
