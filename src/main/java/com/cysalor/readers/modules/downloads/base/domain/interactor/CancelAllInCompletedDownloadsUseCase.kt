/*
 * Passes the withRemove flag to the download repository's cancelAllInCompletedDownloads and
 * returns that call's Completable.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class CancelAllInCompletedDownloadsUseCase @Inject constructor(
    private val repository: DownloadRepository
) : CompletableUseCase<Any?>() {

    override fun build(params: Any?): Completable {
        // The generic entry point casts params to Boolean, so a null or non-Boolean argument
        // throws before the repository is called.
        return build(params as Boolean)
    }

    fun build(withRemove: Boolean): Completable {
        return repository.cancelAllInCompletedDownloads(withRemove)
    }

}
