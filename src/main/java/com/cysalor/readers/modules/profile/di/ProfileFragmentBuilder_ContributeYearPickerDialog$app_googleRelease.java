/*
 * Registers YearPickerDialog for dagger.android injection. The binding below puts the
 * YearPickerDialogSubcomponent factory into the injector map under YearPickerDialog.class. A
 * YearPickerDialog requesting injection is then served by a fresh subcomponent created from that
 * factory.
 */
package com.cysalor.readers.modules.profile.di;

import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease.YearPickerDialogSubcomponent.class
)
public abstract class ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease {
  private ProfileFragmentBuilder_ContributeYearPickerDialog$app_googleRelease() {}

  /**
   * Duplicate ClassKey entries in the same map would clash, so each dialog class must be bound by
   * exactly one such method.
   */
  @Binds
  @IntoMap
  @ClassKey(YearPickerDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YearPickerDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface YearPickerDialogSubcomponent extends AndroidInjector<YearPickerDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YearPickerDialog> {}
  }
}
