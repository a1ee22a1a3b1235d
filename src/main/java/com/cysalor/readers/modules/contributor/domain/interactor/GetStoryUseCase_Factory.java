/*
 * Dagger factory for GetStoryUseCase: get reads a repository from its provider and hands it to
 * newInstance, which builds a new use case on every call.
 */
package com.cysalor.readers.modules.contributor.domain.interactor;

import com.cysalor.readers.modules.contributor.data.repository.ContributorsRepositoryImpl;
import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component passes the ContributorsRepositoryImpl provider without a cast, so the provider
 * is typed with the implementation; newInstance takes the interface the constructor declares.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStoryUseCase_Factory implements Factory<GetStoryUseCase> {
  private final Provider<ContributorsRepositoryImpl> repositoryProvider;

  public GetStoryUseCase_Factory(Provider<ContributorsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoryUseCase get() {
    // The ContributorsRepositoryImpl from the provider widens to ContributersRepository on the way
    // into newInstance, which only compiles while the implementation stays a subtype of that
    // interface.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoryUseCase_Factory create(Provider<ContributorsRepositoryImpl> repositoryProvider) {
    return new GetStoryUseCase_Factory(repositoryProvider);
  }

  public static GetStoryUseCase newInstance(ContributersRepository repository) {
    return new GetStoryUseCase(repository);
  }
}
