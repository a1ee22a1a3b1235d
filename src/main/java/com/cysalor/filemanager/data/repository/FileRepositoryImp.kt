/*
 * Implements the file repository by passing file operations to FileManagerDS and keeping version
 * numbers in SharedPreferences. Create and delete calls go straight through. copyAssets skips the
 * copy when the stored assets version already equals ASSETS_VERSION. saveToFile stores the given
 * version under the file name after the write succeeds, and getFileVersion reads it back later.
 */
package com.cysalor.filemanager.data.repository

import android.content.SharedPreferences
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.filemanager.domain.repository.FileRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class FileRepositoryImp @Inject constructor(
    private val fileMangerDS: FileManagerDS,
    private val sharedPreferences: SharedPreferences
) : FileRepository {

    override fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String?,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> {
        // Slashes in the name would otherwise be treated as sub-directories
        return fileMangerDS.createNewFile(
            fileName.replace("/", "-"),
            deleteDirIfExist,
            dirName,
            deleteFileIfExist,
            isExternal
        )
    }

    override fun deleteFile(file: File): Completable {
        return fileMangerDS.deleteFile(file)
    }

    override fun deleteFile(filePath: String): Completable {
        return fileMangerDS.deleteFile(filePath)
    }

    override fun deleteAllFiles(): Completable {
        return fileMangerDS.deleteAllFiles()
    }

    override fun deleteFilesFromDir(dirPath: String): Completable {
        return fileMangerDS.deleteFilesFromDir(dirPath)
    }

    override fun deleteDir(dirName: String): Completable {
        return fileMangerDS.deleteDir(dirName)
    }

    override fun copyAssets(): Completable {
        // Assets are copied only once per assets version
        return if (isLatestAssetsVersion()) {
            // The version check runs when copyAssets is called, not when the returned Completable
            // is subscribed.
            Completable.complete()
        } else {
            // Because of andThen, the assets version is recorded only after the copy completes. If
            // the copy errors, the stored version is unchanged and the next call copies again.
            fileMangerDS.copyAssets().andThen(Completable.defer { updateAssetsVersion() })
        }
    }

    override fun saveToFile(
        fileName: String,
        filePath: String,
        content: String,
        version: Int
    ): Single<String> {
        return fileMangerDS.saveToFile(fileName, filePath, content).flatMap {
            // The version key is the file name alone, without filePath. The value emitted by the
            // data source is passed on unchanged.
            updateFileVersion(fileName, version).toSingleDefault(it)
        }
    }

    override fun getFileContent(fileName: String, filePath: String): Single<String> {
        return fileMangerDS.getFileContent(fileName, filePath)
    }

    override fun getFileVersion(key: String): Single<Int> {
        // Returns 0 when no version has been stored for the key.
        return Single.fromCallable { sharedPreferences.getInt(key, 0) }
    }

    private fun updateFileVersion(key: String, version: Int): Completable {
        return Completable.fromCallable { sharedPreferences.edit().putInt(key, version).commit() }
    }

    private fun isLatestAssetsVersion(): Boolean {
        // The stored value defaults to 0. On a first run it differs from ASSETS_VERSION (1), so
        // the assets get copied.
        return sharedPreferences.getInt(ASSETS_VERSION_KEY, 0) == ASSETS_VERSION
    }

    private fun updateAssetsVersion(): Completable {
        return Completable.create {
            sharedPreferences.edit().putInt(ASSETS_VERSION_KEY, ASSETS_VERSION).commit()
            it.onComplete()
        }
    }

    companion object {
        private const val ASSETS_VERSION_KEY = "ASSETS_VERSION"
        private const val ASSETS_VERSION = 1
    }
}
