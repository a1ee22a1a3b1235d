/*
 * Fills the injectable fields of a DownloadsFragment after it is created: first the base
 * DaggerFragment's Android injector, then the view model factory, each taken from a Provider at
 * injection time.
 */
package com.cysalor.readers.modules.downloads.listing.presentation.view.fragment;

import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public DownloadsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new DownloadsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Fills the inherited DaggerFragment field first, so the fragment can act as the injector host
    // for its own child fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadsFragment instance,
      CysalorViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory in DownloadsFragment must stay non-private
    // for this same-package class to reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
