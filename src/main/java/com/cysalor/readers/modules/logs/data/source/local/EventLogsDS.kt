/*
 * Passes the logs DAO from the database through to the repository as Rx streams. Each call looks
 * up the DAO again and adds no logic of its own.
 */
package com.cysalor.readers.modules.logs.data.source.local

import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EventLogsDS @Inject constructor(private val studyDB: ReadersDatabase) {

    fun getAllLogs(): Single<List<LogDTO>> {
        return studyDB.logsDao().getLogs()
    }

    fun insertLog(item: LogDTO): Completable {
        return studyDB.logsDao().insertLog(item)
    }

    /**
     * The repository uses this after a failed upload. Because the insert replaces on conflict,
     * rows that keep their ids are overwritten rather than duplicated.
     */
    fun insertMultibleLog(items: List<LogDTO>): Completable {
        return studyDB.logsDao().insertLogs(items)
    }

    /**
     * Removes the given rows only, so a row inserted since they were read stays.
     */
    fun deleteLogs(logs: List<LogDTO>): Completable {
        return studyDB.logsDao().deleteLogs(logs)
    }
}
