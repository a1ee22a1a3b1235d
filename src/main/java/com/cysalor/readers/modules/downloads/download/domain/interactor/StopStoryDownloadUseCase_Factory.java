/*
 * Builds StopStoryDownloadUseCase objects for Dagger by reading a DownloadStoriesRepository from
 * one stored provider and calling the use case constructor with it. Nothing is cached, so each get
 * returns a new use case.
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
public final class StopStoryDownloadUseCase_Factory implements Factory<StopStoryDownloadUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public StopStoryDownloadUseCase_Factory(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public StopStoryDownloadUseCase get() {
    // The provider is asked every time, so whether the repository is shared depends only on that
    // provider.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static StopStoryDownloadUseCase_Factory create(Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new StopStoryDownloadUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  // Provider-free construction for callers that already hold a repository; no null check is made
  // here.
  public static StopStoryDownloadUseCase newInstance(DownloadStoriesRepository downloadStoriesRepository) {
    return new StopStoryDownloadUseCase(downloadStoriesRepository);
  }
}
