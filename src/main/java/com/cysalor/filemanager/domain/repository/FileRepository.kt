/*
 * Declares file operations for internal or external storage: creating files, deleting files and
 * folders, copying assets, and saving or reading text kept with a version number. Every method
 * returns a Single or Completable, so results and errors reach the caller through the stream.
 */
package com.cysalor.filemanager.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface FileRepository {

    /**
     * Only fileName and isExternal lack defaults, so Kotlin callers may name just those;
     * deleteDirIfExist comes before dirName.
     */
    fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean = false,
        dirName: String? = null,
        deleteFileIfExist: Boolean = false,
        isExternal: Boolean
    ): Single<File>

    /**
     * Named form: relativePath is the folder the file goes in; replaceIfExists deletes a file
     * already there.
     */
    fun createFile(fileFullName: String, isExternal: Boolean, relativePath: String?, replaceIfExists: Boolean): Single<File> =
        createFile(fileFullName, false, relativePath, replaceIfExists, isExternal)

    fun deleteFile(file: File): Completable

    fun deleteFile(filePath: String): Completable

    fun deleteAllFiles(): Completable

    fun deleteFilesFromDir(dirPath: String): Completable

    fun deleteDir(dirName: String): Completable

    fun copyAssets(): Completable

    fun saveToFile(fileName: String, filePath: String, content: String, version: Int): Single<String>

    fun getFileContent(fileName: String, filePath: String): Single<String>

    fun getFileVersion(key: String): Single<Int>
}
