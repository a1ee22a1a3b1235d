/*
 * Room DAO for the event_logs table. It reads every row, inserts one or many rows with replace on
 * conflict, and deletes either the whole table or just the given rows.
 */
package com.cysalor.readers.modules.logs.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface EventLogsDAO {
    @Query("SELECT * from event_logs")
    fun getLogs(): Single<List<LogDTO>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(story: LogDTO): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogs(logs: List<LogDTO>): Completable

    /**
     * Clears the entire table, including rows added after any earlier read.
     */
    @Query("DELETE FROM event_logs")
    fun deleteLogs(): Completable

    /**
     * Removes the given rows by id, leaving any row inserted since they were read.
     */
    @Delete
    fun deleteLogs(logs: List<LogDTO>): Completable
}
