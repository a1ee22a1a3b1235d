/*
 * Supplies GetStoryDownloadStatusUseCase objects for Dagger, each built around a
 * DownloadStoriesRepository taken from a provider. get() resolves the repository and delegates to
 * newInstance, which callers can also use directly with a repository they already hold; create
 * only wraps the provider.
 */
package com.cysalor.readers.modules.story.domain.interactor;

import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoryDownloadStatusUseCase_Factory implements Factory<GetStoryDownloadStatusUseCase> {
  private final Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider;

  public GetStoryDownloadStatusUseCase_Factory(
      Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    this.downloadStoriesRepositoryProvider = downloadStoriesRepositoryProvider;
  }

  @Override
  public GetStoryDownloadStatusUseCase get() {
    // Each call builds a new use case and asks the provider for the repository again.
    return newInstance(downloadStoriesRepositoryProvider.get());
  }

  public static GetStoryDownloadStatusUseCase_Factory create(
      Provider<DownloadStoriesRepository> downloadStoriesRepositoryProvider) {
    return new GetStoryDownloadStatusUseCase_Factory(downloadStoriesRepositoryProvider);
  }

  public static GetStoryDownloadStatusUseCase newInstance(
      DownloadStoriesRepository downloadStoriesRepository) {
    return new GetStoryDownloadStatusUseCase(downloadStoriesRepository);
  }
}
