/*
 * Registers how HomeFragment is injected. The subcomponent's factory is bound into Dagger's
 * multibound map under the HomeFragment class key, where a dispatching Android injector finds it.
 * Each injection builds a HomeScope subcomponent whose bindings come from HomeModule.
 */
package com.cysalor.readers.modules.home.di;

import com.cysalor.readers.modules.home.presentation.view.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeFragmentModule_ContributeHomeFragment$app_googleRelease.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentModule_ContributeHomeFragment$app_googleRelease {
  /**
   * The constructor is private and the class is abstract, so the class only carries binding
   * declarations.
   */
  private HomeFragmentModule_ContributeHomeFragment$app_googleRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      HomeModule.class
    }
  )
  @HomeScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
