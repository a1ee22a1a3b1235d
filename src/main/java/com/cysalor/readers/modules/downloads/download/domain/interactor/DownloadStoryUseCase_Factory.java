/*
 * Supplies DownloadStoryUseCase objects to Dagger by taking a DownloadStoriesRepository from one
 * stored provider and passing it to the use case constructor. The factory holds only that
 * provider, so each get creates a fresh use case.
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
public final class DownloadStoryUseCase_Factory implements Factory<DownloadStoryUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public DownloadStoryUseCase_Factory(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public DownloadStoryUseCase get() {
    // The provider is asked on every call, so this factory adds no sharing of its own.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static DownloadStoryUseCase_Factory create(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new DownloadStoryUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  // Static entry that needs no factory instance; the repository goes straight into the constructor
  // with no null check here.
  public static DownloadStoryUseCase newInstance(DownloadStoriesRepository downloadStoriesRepository) {
    return new DownloadStoryUseCase(downloadStoriesRepository);
  }
}
