/*
 * Declares the operations on downloaded stories. These are a stream of stored stories, a lookup of
 * one record by ID, and deletion of several stories or of one record.
 */
package com.cysalor.readers.modules.downloads.listing.domain.repository

import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DownloadedStoriesRepository {
    /**
     * A Flowable can emit several lists over time, unlike the Single lookup.
     */
    fun getDownloadedStories(): Flowable<List<StoryEntity>>
    fun getStoryDetails(storyID: String): Single<DownloadStoryEntity>
    fun deleteStories(storiesIds: List<String>): Completable
    fun deleteStoryRecord(storyID: String): Completable
}
