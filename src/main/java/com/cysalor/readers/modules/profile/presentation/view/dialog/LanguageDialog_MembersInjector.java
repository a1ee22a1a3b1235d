/*
 * Sets the viewModelFactory field of a LanguageDialog that already exists. injectMembers reads one
 * CysalorViewModelFactory from the stored provider and assigns it through the static helper. This
 * field is the only one handled here, and no parent-class injector is called.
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
public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public LanguageDialog_MembersInjector(
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new LanguageDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    // The provider is asked on every call, so injecting the same dialog again replaces the field
    // with whatever the provider now returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog.viewModelFactory")
  public static void injectViewModelFactory(LanguageDialog instance, CysalorViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private; the static helper lets the field be
    // set without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
