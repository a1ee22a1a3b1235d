/*
 * Creates ObserveDownloadUseCase instances for Dagger from a single DownloadStoriesRepository
 * provider. get resolves the repository and passes it to newInstance, which calls the constructor.
 * No instance is kept, so repeated get calls give distinct use cases.
 */
package com.cysalor.readers.modules.downloads.download.domain.interactor;

import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository;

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
public final class ObserveDownloadUseCase_Factory implements Factory<ObserveDownloadUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public ObserveDownloadUseCase_Factory(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public ObserveDownloadUseCase get() {
    // The repository comes from the provider at call time, not when the factory is built.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static ObserveDownloadUseCase_Factory create(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new ObserveDownloadUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  // Takes a ready repository instead of a provider, so a caller can construct the use case without
  // the factory.
  public static ObserveDownloadUseCase newInstance(DownloadStoriesRepository downloadStoriesRepository) {
    return new ObserveDownloadUseCase(downloadStoriesRepository);
  }
}
