/*
 * Contract for loading one story's details by its id as a single asynchronous result.
 */
package com.cysalor.readers.modules.story.domain.repository

import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity

import io.reactivex.Single

interface StoryRepository {
    fun getStoryDetails(storyId: String): Single<StoryDetailsEntity>
}
