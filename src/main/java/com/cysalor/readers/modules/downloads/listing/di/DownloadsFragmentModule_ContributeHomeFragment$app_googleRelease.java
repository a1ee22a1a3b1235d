/*
 * Declares a Dagger module that registers a subcomponent for injecting DownloadsFragment, built
 * from the downloads data, downloads presentation and story details data modules.
 */
package com.cysalor.readers.modules.downloads.listing.di;

import com.cysalor.readers.modules.downloads.listing.presentation.view.fragment.DownloadsFragment;
import com.cysalor.readers.modules.home.di.HomeScope;
import com.cysalor.readers.modules.story.di.StoryDetailsDataModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease.DownloadsFragmentSubcomponent.class
)
public abstract class DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease {
  /**
   * The private constructor keeps this module from being instantiated, since it holds only binding
   * declarations.
   */
  private DownloadsFragmentModule_ContributeHomeFragment$app_googleRelease() {
  }

  /**
   * Puts the subcomponent factory into the injector map under DownloadsFragment.class, which is
   * how a DispatchingAndroidInjector finds the injector for that fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadsFragmentSubcomponent.Factory builder);

  /**
   * HomeScope bindings in these modules are shared only within one subcomponent instance, and
   * Factory creates a new one each time a DownloadsFragment is injected.
   */
  @HomeScope
  @Subcomponent(
      modules = {
          DownloadsDataModule.class,
          DownloadsPresentationModule.class,
          StoryDetailsDataModule.class
      }
  )
  public interface DownloadsFragmentSubcomponent extends AndroidInjector<DownloadsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadsFragment> {
    }
  }
}
