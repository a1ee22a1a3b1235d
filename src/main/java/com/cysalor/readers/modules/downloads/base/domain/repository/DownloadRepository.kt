/*
 * Two Completable operations on InCompleted downloads; withRemove defaults to true when a caller
 * omits it.
 */
package com.cysalor.readers.modules.downloads.base.domain.repository

import io.reactivex.Completable

interface DownloadRepository {
    fun cancelAllInCompletedDownloads(withRemove: Boolean= true): Completable
    fun deleteAllInCompletedDownloadsFromDB(): Completable
}
