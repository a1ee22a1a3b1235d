/*
 * Supplies AddLogUseCase objects, each built with an EventLogsRepository fetched from the provider
 * when get is called. create stores the provider, and newInstance builds straight from a
 * repository already in hand.
 */
package com.cysalor.readers.modules.logs.domain.interactor;

import com.cysalor.readers.modules.logs.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLogUseCase_Factory implements Factory<AddLogUseCase> {
  private final Provider<EventLogsRepository> repositoryProvider;

  public AddLogUseCase_Factory(Provider<EventLogsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLogUseCase get() {
    // Each call builds a new AddLogUseCase. Only the repository may be shared, depending on its
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static AddLogUseCase_Factory create(Provider<EventLogsRepository> repositoryProvider) {
    return new AddLogUseCase_Factory(repositoryProvider);
  }

  public static AddLogUseCase newInstance(EventLogsRepository repository) {
    return new AddLogUseCase(repository);
  }
}
