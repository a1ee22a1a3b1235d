/*
 * Produces ObserveStoryDownloadStatusUseCase objects for Dagger. A DownloadStoriesRepository
 * provider is stored when the factory is made, and it is read only when get runs. get passes the
 * repository to newInstance, which calls the use case constructor, so each get yields a new
 * object.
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
public final class ObserveStoryDownloadStatusUseCase_Factory implements Factory<ObserveStoryDownloadStatusUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public ObserveStoryDownloadStatusUseCase_Factory(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public ObserveStoryDownloadStatusUseCase get() {
    // If the provider throws, the exception passes through and no use case is created.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static ObserveStoryDownloadStatusUseCase_Factory create(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new ObserveStoryDownloadStatusUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  // Static, so it works without a factory; the repository is forwarded unchanged to the
  // constructor.
  public static ObserveStoryDownloadStatusUseCase newInstance(DownloadStoriesRepository downloadStoriesRepository) {
    return new ObserveStoryDownloadStatusUseCase(downloadStoriesRepository);
  }
}
