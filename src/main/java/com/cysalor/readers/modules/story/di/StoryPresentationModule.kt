/*
 * Adds StoryViewModel to the Dagger ViewModel map under its class key, scoped to StoryScope, for
 * the StoryDialog subcomponent built by StoryFragmentBuilder.
 */
package com.cysalor.readers.modules.story.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.story.presentation.viewmodel.StoryViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StoryPresentationModule {
  
  @StoryScope
  @Binds
  @IntoMap
  @CysalorViewModelKey(StoryViewModel::class)
  internal abstract fun provideStoryViewModel(viewModel: StoryViewModel): ViewModel
  
}
