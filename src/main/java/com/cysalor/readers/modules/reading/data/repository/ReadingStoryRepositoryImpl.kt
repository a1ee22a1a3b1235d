/*
 * Bridges the reading module's repository interface to the downloads local data source, converting
 * between entity and DTO at each boundary.
 */
package com.cysalor.readers.modules.reading.data.repository

import com.cysalor.readers.modules.downloads.base.data.model.mapper.toDTO
import com.cysalor.readers.modules.downloads.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS
import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity
import com.cysalor.readers.modules.reading.domain.repository.ReadingStoryRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * A repository that reads and stores story settings through the local data source.
 */
class ReadingStoryRepositoryImpl @Inject constructor(private val localDS: DownloadsLocalDS) :
    ReadingStoryRepository {


    /**
     * Maps the stored DTO to an entity; an error from the source passes through the Single.
     */
    override fun getStorySettings(storyID: String): Single<StorySettingsEntity> {
        return localDS.getStorySettings(storyID).map { it.toEntity() }
    }


    /**
     * Converts to a DTO before storing; completion and errors come straight from the local source.
     */
    override fun addStorySettings(story: StorySettingsEntity): Completable {
        return localDS.addStorySettings(story.toDTO())
    }


}
