/*
 * Supplies GetStoryDetailsUseCase instances for Dagger. get() takes a HomeRepository from the
 * provider on each call and hands it to newInstance, which builds a new use case. Unlike the home
 * use case factory, create here accepts only an exact Provider<HomeRepository>.
 */
package com.cysalor.readers.modules.home.domain.interactor;

import com.cysalor.readers.modules.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryDetailsUseCase_Factory implements Factory<GetStoryDetailsUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetStoryDetailsUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoryDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStoryDetailsUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new GetStoryDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetStoryDetailsUseCase newInstance(HomeRepository repository) {
    return new GetStoryDetailsUseCase(repository);
  }
}
