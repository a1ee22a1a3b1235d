/*
 * Declares the data source both home use cases call, each returning a Single for one home page or
 * one story.
 */
package com.cysalor.readers.modules.home.domain.repository

import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.home.domain.entity.HomeEntity

import io.reactivex.Single

interface HomeRepository {
    fun getHome(isFirstPage: Boolean): Single<HomeEntity>
    fun getStoryDetails(storyId: String): Single<StoryDetailsEntity>
}
