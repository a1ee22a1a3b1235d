/*
 * Fills HomeFragment's injected fields once the instance exists. injectMembers reads one value
 * from each of three providers and writes them in a fixed order: first the Android injector
 * through the base DaggerFragment injector, then the view model factory, then the logs handler.
 * The static inject methods assign the fields directly, so those fields on HomeFragment must stay
 * visible within this package.
 */
package com.cysalor.readers.modules.home.presentation.view;

import com.cysalor.readers.modules.logs.viewmodel.LogsHandler;
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  private final Provider<LogsHandler> logsHandlerProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logsHandlerProvider = logsHandlerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, logsHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class's injector is set before the fragment's own fields, so superclass members are
    // filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogsHandler(instance, logsHandlerProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      CysalorViewModelFactory viewModelFactory) {
    // This is a plain assignment with no null check, so a null value from the provider is stored
    // as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogsHandler(HomeFragment instance, LogsHandler logsHandler) {
    instance.logsHandler = logsHandler;
  }
}
