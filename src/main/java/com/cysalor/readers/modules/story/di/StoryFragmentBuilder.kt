/*
 * Has Dagger generate a subcomponent that injects StoryDialog, scoped with StoryScope and using
 * the StoryPresentationModule bindings.
 */
package com.cysalor.readers.modules.story.di

import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StoryFragmentBuilder {
  
  @StoryScope
  @ContributesAndroidInjector(modules = [StoryPresentationModule::class])
  internal abstract fun contributePostsFragment(): StoryDialog
}
