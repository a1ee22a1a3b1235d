/*
 * Creates GetYearsUseCase objects for Dagger by reading a ProfileRepositoryImpl from one stored
 * provider and passing it to the use case constructor. The scope metadata is empty, and get makes
 * a new use case each time it is called.
 */
package com.cysalor.readers.modules.profile.domain.interactor;

import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl;
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component passes the ProfileRepositoryImpl provider without a cast, so the provider is
 * typed with the implementation; newInstance takes the interface the constructor declares.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetYearsUseCase_Factory implements Factory<GetYearsUseCase> {
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public GetYearsUseCase_Factory(Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetYearsUseCase get() {
    // The provider is read anew on each call; the implementation value is widened to the interface
    // type when it is passed to newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetYearsUseCase_Factory create(Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new GetYearsUseCase_Factory(repositoryProvider);
  }

  // Takes a resolved repository, so no factory or provider is needed to build the use case.
  public static GetYearsUseCase newInstance(ProfileRepository repository) {
    return new GetYearsUseCase(repository);
  }
}
