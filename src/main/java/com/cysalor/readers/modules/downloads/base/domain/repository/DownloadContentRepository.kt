/*
 * Repository contract for content downloads. getContent and checkForServerUpdates each emit one
 * ContentEntity. startContentDownload takes such an entity, and it and observeOnContentStatus emit
 * streams of DownloadProgressState.
 */
package com.cysalor.readers.modules.downloads.base.domain.repository

import com.cysalor.readers.modules.downloads.base.domain.entity.ContentEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState

import io.reactivex.Flowable
import io.reactivex.Single

interface DownloadContentRepository {
    fun getContent(): Single<ContentEntity>
    fun startContentDownload(contentEntity: ContentEntity): Flowable<DownloadProgressState>
    fun observeOnContentStatus(): Flowable<DownloadProgressState>

    fun checkForServerUpdates(): Single<ContentEntity>
}
