/*
 * Deletes each listed file path when the returned Completable is subscribed.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject

class DeleteFileUseCase @Inject constructor() : CompletableUseCase<Any?>() {

    override fun build(params: Any?): Completable {
        return build(params as List<String>)
    }

    fun build(paths: List<String>): Completable {
        // The deletions are deferred until subscription, and fromCallable runs them again on every
        // subscription.
        return Completable.fromCallable {
            paths.forEach {
                // File.delete signals failure by returning false rather than throwing, so a
                // missing or locked path does not fail the Completable.
                File(it).delete()
            }
        }
    }
}
