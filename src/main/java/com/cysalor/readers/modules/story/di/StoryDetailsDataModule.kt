/*
 * Binds StoryRepositoryImpl as the StoryRepository implementation, so Dagger injects it wherever
 * StoryRepository is requested.
 */
package com.cysalor.readers.modules.story.di

import com.cysalor.readers.modules.story.data.repository.StoryRepositoryImpl
import com.cysalor.readers.modules.story.domain.repository.StoryRepository
import dagger.Binds
import dagger.Module

@Module
abstract class StoryDetailsDataModule {
  
  @Binds
  abstract fun bindStoryRepositoryImpl(repo: StoryRepositoryImpl): StoryRepository
}
