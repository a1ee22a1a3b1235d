/*
 * Fills the viewModelFactory and logsHandler fields of an already created StoryDialog from two
 * providers. injectMembers resolves both providers and assigns through the static setters, which
 * other injection code can also call one at a time; create just pairs the providers into a new
 * injector.
 */
package com.cysalor.readers.modules.story.presentation.view.dialog;

import com.cysalor.readers.modules.logs.viewmodel.LogsHandler;
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryDialog_MembersInjector implements MembersInjector<StoryDialog> {
  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  private final Provider<LogsHandler> logsHandlerProvider;

  public StoryDialog_MembersInjector(Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logsHandlerProvider = logsHandlerProvider;
  }

  public static MembersInjector<StoryDialog> create(
      Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    return new StoryDialog_MembersInjector(viewModelFactoryProvider, logsHandlerProvider);
  }

  @Override
  public void injectMembers(StoryDialog instance) {
    // Both providers are resolved on every call, so each injected dialog gets whatever instance
    // its provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogsHandler(instance, logsHandlerProvider.get());
  }

  public static void injectViewModelFactory(StoryDialog instance,
      CysalorViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogsHandler(StoryDialog instance, LogsHandler logsHandler) {
    instance.logsHandler = logsHandler;
  }
}
