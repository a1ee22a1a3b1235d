/*
 * Produces GetUserDataUseCase objects for Dagger from a ProfileRepositoryImpl provider. get reads
 * the repository and hands it to newInstance, which calls the constructor. The Singleton scope is
 * only recorded in the annotation metadata, and get itself builds a new use case on every call.
 * Sharing one instance therefore depends on how the component holds this factory.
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
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public GetUserDataUseCase_Factory(Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // A ProfileRepositoryImpl is accepted where a ProfileRepository is declared because the
    // implementation is a subtype of the interface.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserDataUseCase_Factory create(Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new GetUserDataUseCase_Factory(repositoryProvider);
  }

  // Static, so a caller holding any ProfileRepository can build the use case without a provider.
  public static GetUserDataUseCase newInstance(ProfileRepository repository) {
    return new GetUserDataUseCase(repository);
  }
}
