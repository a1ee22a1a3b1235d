/*
 * Supplies DownloadStoryLogUseCase objects to Dagger. get reads one DownloadStoriesRepository from
 * the stored provider and passes it to the use case constructor through newInstance. Nothing is
 * cached here, so each get returns a new use case.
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
public final class DownloadStoryLogUseCase_Factory implements Factory<DownloadStoryLogUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public DownloadStoryLogUseCase_Factory(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public DownloadStoryLogUseCase get() {
    // The repository is requested again on every call; whether it is the same object each time
    // depends on the provider that was passed in.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static DownloadStoryLogUseCase_Factory create(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new DownloadStoryLogUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  // Lets a caller that already holds a repository skip the provider.
  public static DownloadStoryLogUseCase newInstance(DownloadStoriesRepository downloadStoriesRepository) {
    return new DownloadStoryLogUseCase(downloadStoriesRepository);
  }
}
