/*
 * Declares two event writes, each returning a Completable for the caller to subscribe to.
 */
package com.cysalor.readers.modules.logs.domain.repository

import com.cysalor.readers.modules.logs.domain.entity.LogEntity

import io.reactivex.Completable

interface EventLogsRepository {

    fun addLog(item: LogEntity): Completable

    fun addLogLocal(item: LogEntity): Completable

}
