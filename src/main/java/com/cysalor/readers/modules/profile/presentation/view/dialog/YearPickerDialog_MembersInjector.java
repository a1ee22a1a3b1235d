/*
 * Sets the viewModelFactory field of an existing YearPickerDialog from a Provider of
 * CysalorViewModelFactory. create stores the provider, and injectMembers asks it for a factory on
 * each call. It hands that factory to injectViewModelFactory, which writes the field directly.
 */
package com.cysalor.readers.modules.profile.presentation.view.dialog;

import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YearPickerDialog_MembersInjector implements MembersInjector<YearPickerDialog> {
  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public YearPickerDialog_MembersInjector(
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YearPickerDialog> create(
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new YearPickerDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YearPickerDialog instance) {
    // Calls get once per injection, so whether two dialogs share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog.viewModelFactory")
  public static void injectViewModelFactory(YearPickerDialog instance, CysalorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
