/*
 * Saves a story's settings through the reading repository, as a CompletableUseCase.
 */
package com.cysalor.readers.modules.reading.domain.interactor

import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity
import com.cysalor.readers.modules.reading.domain.repository.ReadingStoryRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Reading use case to save the story settings.
 */
class SaveStorySettingsUseCase @Inject constructor(private val storiesRepository: ReadingStoryRepository) : CompletableUseCase<StorySettingsEntity>() {

    /**
     * No extra work is done here, so completion or error comes straight from addStorySettings.
     */
    override fun build(params: StorySettingsEntity): Completable {
        return storiesRepository.addStorySettings(params)
    }
}
