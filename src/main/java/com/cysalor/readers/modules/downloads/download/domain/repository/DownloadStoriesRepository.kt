/*
 * Declares the data operations that the download use cases forward to. Progress for the whole
 * queue and for a single item comes back as Flowables, and start, stop, delete and lookup come
 * back as one-shot Singles. Logging and bulk deletion are Completables. Implementations supply all
 * of the behaviour.
 */
package com.cysalor.readers.modules.downloads.download.domain.repository

import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.story.presentation.param.StoryParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DownloadStoriesRepository {

    fun applyDownloadOperations(): Flowable<DownloadProgressState>

    fun downloadStory(item: DownloadStoryEntity): Single<DownloadProgressState>

    fun stopStoryDownload(storyID: String): Single<DownloadProgressState>

    fun deleteStoryRecord(storyID: String): Single<DownloadProgressState>

    fun getDownloadStatus(itemID: String): Flowable<DownloadProgressState>

    /**
     * Reports only success or error for the whole list, with no result for each story.
     */
    fun deleteStories(storiesIds: List<String>): Completable

    fun logDownload(storyID: String): Completable

    fun getDownloadedStory(story: StoryParam): Single<DownloadStoryEntity>

    fun getStorySettings(storyID: String): Single<StorySettingsEntity>

}
