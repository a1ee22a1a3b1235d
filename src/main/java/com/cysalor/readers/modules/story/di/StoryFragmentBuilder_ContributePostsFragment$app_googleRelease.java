/*
 * Registers how StoryDialog instances get their dependencies through Dagger's Android injection.
 * The binding puts a subcomponent factory into a map keyed by the StoryDialog class, and that
 * subcomponent, under StoryScope, takes its bindings from StoryPresentationModule.
 */
package com.cysalor.readers.modules.story.di;

import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      StoryFragmentBuilder_ContributePostsFragment$app_googleRelease.StoryDialogSubcomponent
          .class
)
public abstract class StoryFragmentBuilder_ContributePostsFragment$app_googleRelease {
  /**
   * The private constructor stops subclassing, since the class only carries binding declarations.
   */
  private StoryFragmentBuilder_ContributePostsFragment$app_googleRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StoryDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoryDialogSubcomponent.Factory builder);

  @StoryScope
  @Subcomponent(modules = StoryPresentationModule.class)
  public interface StoryDialogSubcomponent extends AndroidInjector<StoryDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryDialog> {}
  }
}
