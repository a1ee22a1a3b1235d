/*
 * Builds LogsHandler objects from two use cases: the local log adder and the regular log adder.
 * Each get call fetches one of each from its provider, local first, and passes them to
 * newInstance, which calls the LogsHandler constructor. create just captures both providers.
 */
package com.cysalor.readers.modules.logs.viewmodel;

import com.cysalor.readers.modules.logs.domain.interactor.AddLogLocalUseCase;
import com.cysalor.readers.modules.logs.domain.interactor.AddLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsHandler_Factory implements Factory<LogsHandler> {
  private final Provider<AddLogLocalUseCase> addLogLocalUseCaseProvider;

  private final Provider<AddLogUseCase> addLogUseCaseProvider;

  public LogsHandler_Factory(Provider<AddLogLocalUseCase> addLogLocalUseCaseProvider,
      Provider<AddLogUseCase> addLogUseCaseProvider) {
    this.addLogLocalUseCaseProvider = addLogLocalUseCaseProvider;
    this.addLogUseCaseProvider = addLogUseCaseProvider;
  }

  @Override
  public LogsHandler get() {
    // The argument order must match the LogsHandler constructor: the local use case, then the
    // other one. Both are resolved anew on every call.
    return newInstance(addLogLocalUseCaseProvider.get(), addLogUseCaseProvider.get());
  }

  public static LogsHandler_Factory create(
      Provider<AddLogLocalUseCase> addLogLocalUseCaseProvider,
      Provider<AddLogUseCase> addLogUseCaseProvider) {
    return new LogsHandler_Factory(addLogLocalUseCaseProvider, addLogUseCaseProvider);
  }

  public static LogsHandler newInstance(AddLogLocalUseCase addLogLocalUseCase,
      AddLogUseCase addLogUseCase) {
    return new LogsHandler(addLogLocalUseCase, addLogUseCase);
  }
}
