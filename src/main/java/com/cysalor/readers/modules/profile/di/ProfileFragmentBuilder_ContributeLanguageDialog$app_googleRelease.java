/*
 * Registers LanguageDialog with dagger.android's injector map. The abstract binding adds the
 * subcomponent's factory to a map keyed by LanguageDialog.class. When a LanguageDialog asks to be
 * injected, the dispatching injector finds this factory and builds a LanguageDialogSubcomponent to
 * fill its fields.
 */
package com.cysalor.readers.modules.profile.di;

import com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease.LanguageDialogSubcomponent.class
)
public abstract class ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease {
  /**
   * The class is abstract and its constructor private, so it cannot be instantiated from outside.
   * It is read only for its annotations.
   */
  private ProfileFragmentBuilder_ContributeLanguageDialog$app_googleRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface LanguageDialogSubcomponent extends AndroidInjector<LanguageDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageDialog> {}
  }
}
