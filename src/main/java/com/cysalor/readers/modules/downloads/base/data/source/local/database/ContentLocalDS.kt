/*
 * Reads and writes content rows through the injected database's DAO. Inserts and updates pass
 * straight through, and a missing row is turned into a placeholder value.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database

import com.cysalor.readers.core.data.ReadersDatabase
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.ContentDTO

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class ContentLocalDS @Inject constructor(private val studyDB: ReadersDatabase) {
    fun insertContent(item: ContentDTO): Completable {
        return studyDB.contentLocalDAO().insertContent(item)
    }


    /**
     * An empty Maybe is replaced by a ContentDTO whose four fields are all empty strings, so
     * toSingle never fails for a missing row. A missing row shows up as an empty id.
     */
    fun getContent(itemID: String): Single<ContentDTO> {
        return studyDB.contentLocalDAO().getContent(itemID).flatMap {
            Maybe.just(it)
        }.switchIfEmpty(Maybe.just(ContentDTO("", "", "","")))
            .toSingle()

    }

    fun updateContent(id: String, md5: String, status: String): Completable {
        return studyDB.contentLocalDAO().updateContent(id, md5, status)
    }
}
