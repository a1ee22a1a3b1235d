/*
 * Use case whose build returns the repository's addLogLocal Completable for one event unchanged,
 * leaving threading and subscription to the caller, which is LogsHandler here.
 */
package com.cysalor.readers.modules.logs.domain.interactor

import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.repository.EventLogsRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class AddLogLocalUseCase @Inject constructor(private val repository: EventLogsRepository) : CompletableUseCase<LogEntity>() {

    override fun build(log: LogEntity): Completable {
        return repository.addLogLocal(log)
    }
}
