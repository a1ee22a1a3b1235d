/*
 * Builds SaveUserDataUseCase objects for Dagger from a ProfileRepositoryImpl provider. get
 * resolves the repository and passes it to newInstance, which calls the constructor. The
 * ProfileScope named in the annotation is metadata only; this factory caches nothing, so keeping
 * one instance per scope is up to whatever holds the factory.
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
@ScopeMetadata("com.cysalor.readers.modules.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveUserDataUseCase_Factory implements Factory<SaveUserDataUseCase> {
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public SaveUserDataUseCase_Factory(Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    // If the provider throws, no use case is created and the exception reaches the caller of get.
    return newInstance(repositoryProvider.get());
  }

  public static SaveUserDataUseCase_Factory create(Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new SaveUserDataUseCase_Factory(repositoryProvider);
  }

  // Static construction from a ready repository; the argument goes to the constructor unchanged.
  public static SaveUserDataUseCase newInstance(ProfileRepository repository) {
    return new SaveUserDataUseCase(repository);
  }
}
