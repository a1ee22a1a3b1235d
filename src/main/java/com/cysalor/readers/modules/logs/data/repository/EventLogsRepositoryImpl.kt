/*
 * Stores event logs and uploads them when a network connection is available. Online, it reads
 * every stored row, parses each back into an entity and adds the new one. It sends the whole batch
 * in one request, and if that succeeds it deletes only the rows it read. If reading, uploading or
 * deleting fails, it writes the rows it read and the new entry back to the table. Offline, it only
 * inserts the new entry.
 */
package com.cysalor.readers.modules.logs.data.repository

import android.content.Context
import com.google.gson.Gson
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import com.cysalor.readers.modules.logs.data.mapper.toLog
import com.cysalor.readers.modules.logs.data.source.local.EventLogsDS
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO
import com.cysalor.readers.modules.logs.data.source.remote.LogsRemoteDs
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.repository.EventLogsRepository
import io.reactivex.Completable
import javax.inject.Inject

class EventLogsRepositoryImpl @Inject constructor(
    private val logsDS: EventLogsDS,
    private val logsRemoteDS: LogsRemoteDs,
    private val context: Context
) : EventLogsRepository {
    override fun addLog(item: LogEntity): Completable {
        return if (isNetworkAvailable(context)) {
            // Uploads the stored logs together with the new one; on failure everything is kept locally
            var allLogs: List<LogDTO> = emptyList()
            logsDS.getAllLogs().flatMapCompletable { logs ->
                allLogs = logs
                logsRemoteDS.addLogs(getLogs(logs, item))
                    .flatMapCompletable {
                        // Only the uploaded rows are removed, and only after the upload succeeds.
                        logsDS.deleteLogs(logs)
                    }
            }.onErrorResumeNext {
                val logs = allLogs.toMutableList()
                logs.add(item.toLog())
                // Under REPLACE, rows that still have their read ids overwrite themselves rather
                // than duplicating. The new entry has id 0, so it gets a fresh key.
                logsDS.insertMultibleLog(logs)
            }
        } else {
            logsDS.insertLog(item.toLog())
        }
    }

    override fun addLogLocal(item: LogEntity): Completable {
        return logsDS.insertLog(item.toLog())
    }

    /**
     * Parses each stored row's text as JSON into a LogEntity and appends the new entry last. For
     * example, two stored rows yield three entities to upload.
     */
    private fun getLogs(logs: List<LogDTO>, log: LogEntity): List<LogEntity> {
        val rmoteLogs = logs.map {
            Gson().fromJson(it.log, LogEntity::class.java)
        }.toMutableList()
        rmoteLogs.add(log)
        return rmoteLogs
    }
}
