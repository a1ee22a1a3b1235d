/*
 * Use case with no parameters: build ignores its Unit argument and returns the repository's
 * deleteAllInCompletedDownloadsFromDB Completable unchanged, so running it only triggers that
 * deletion.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class RemoveAllInCompletedDownloadsUseCase @Inject constructor(private val repository: DownloadRepository) :
    CompletableUseCase<Unit>() {

    override fun build(params: Unit): Completable {
        return repository.deleteAllInCompletedDownloadsFromDB()
    }
}
