/*
 * Supplies GetHomeUseCase instances for Dagger, each built around the HomeRepository read from the
 * stored provider when get() runs.
 */
package com.cysalor.readers.modules.home.domain.interactor;

import com.cysalor.readers.modules.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeUseCase_Factory implements Factory<GetHomeUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetHomeUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHomeUseCase_Factory create(Provider<? extends HomeRepository> repositoryProvider) {
    // The raw cast lets a provider of any HomeRepository subtype be stored as
    // Provider<HomeRepository>, since its values are only ever used as HomeRepository.
    return new GetHomeUseCase_Factory((Provider) repositoryProvider);
  }

  public static GetHomeUseCase newInstance(HomeRepository repository) {
    return new GetHomeUseCase(repository);
  }
}
