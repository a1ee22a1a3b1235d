/*
 * Room DAO for the content table, keyed by id: it inserts or replaces a row, reads one row, and
 * rewrites only md5 and status.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ContentLocalDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(story: ContentDTO): Completable


    /**
     * LIKE without wildcards matches ignoring ASCII case. A % or _ in id acts as a wildcard. The
     * Maybe completes empty when nothing matches.
     */
    @Query("SELECT * FROM content WHERE id Like :id")
    fun getContent(id: String): Maybe<ContentDTO>


    @Query("UPDATE content SET md5=:md5,status=:status WHERE id Like :id")
    fun updateContent(id: String, md5: String, status: String): Completable


}
