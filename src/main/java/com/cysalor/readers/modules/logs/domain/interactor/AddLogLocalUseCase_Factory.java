/*
 * Supplies AddLogLocalUseCase objects, each built around an EventLogsRepository taken from the
 * provider when get is called.
 */
package com.cysalor.readers.modules.logs.domain.interactor;

import com.cysalor.readers.modules.logs.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLogLocalUseCase_Factory implements Factory<AddLogLocalUseCase> {
  private final Provider<EventLogsRepository> repositoryProvider;

  public AddLogLocalUseCase_Factory(Provider<EventLogsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLogLocalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddLogLocalUseCase_Factory create(
      Provider<? extends EventLogsRepository> repositoryProvider) {
    // Accepts a provider of any EventLogsRepository subtype. The raw cast lets it be stored as
    // Provider<EventLogsRepository>, which holds because every value it yields is still an
    // EventLogsRepository.
    return new AddLogLocalUseCase_Factory((Provider) repositoryProvider);
  }

  public static AddLogLocalUseCase newInstance(EventLogsRepository repository) {
    return new AddLogLocalUseCase(repository);
  }
}
