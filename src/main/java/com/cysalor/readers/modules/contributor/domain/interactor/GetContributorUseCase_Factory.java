/*
 * Dagger factory for GetContributorUseCase: each get takes a ContributersRepository from its
 * provider and wraps it in a new use case. With no scope declared, use cases are never shared
 * between injections.
 */
package com.cysalor.readers.modules.contributor.domain.interactor;

import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContributorUseCase_Factory implements Factory<GetContributorUseCase> {
  private final Provider<ContributersRepository> repositoryProvider;

  public GetContributorUseCase_Factory(Provider<ContributersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContributorUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContributorUseCase_Factory create(Provider<ContributersRepository> repositoryProvider) {
    return new GetContributorUseCase_Factory(repositoryProvider);
  }

  // Static constructor route for callers that already have a repository; it adds no checks of its
  // own.
  public static GetContributorUseCase newInstance(ContributersRepository repository) {
    return new GetContributorUseCase(repository);
  }
}
