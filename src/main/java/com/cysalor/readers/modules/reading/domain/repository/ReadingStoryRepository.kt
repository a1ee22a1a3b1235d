package com.cysalor.readers.modules.reading.domain.repository

import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and writes per-story settings, looked up by story ID.
 */
interface ReadingStoryRepository {

    /**
     * Fetch the settings of a story.
     */
    fun getStorySettings(storyID: String): Single<StorySettingsEntity>

    /**
     * Save the settings of a story.
     */
    fun addStorySettings(story: StorySettingsEntity): Completable
}
